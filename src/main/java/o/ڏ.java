/*
 * Supplies MainActivity's pager with two pages: position 1 builds a FavoriteFragment and every
 * other position builds a LatestFragment.
 */
package o;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import app.boot.FavoriteFragment;
import app.boot.LatestFragment;

/**
 * MainActivity's pages, in the order of its tabs: Latest, then My Favorites.
 */
public class ڏ extends FragmentPagerAdapter {

    public ڏ(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 1) {
            return new FavoriteFragment();
        }
        try {
            return new LatestFragment();
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int getCount() {
        return 2;
    }
}

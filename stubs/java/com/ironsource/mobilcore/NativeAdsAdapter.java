package com.ironsource.mobilcore;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

/**
 * Stand-in for the mobileCore ad SDK's native-ads list adapter, which can't be had here. It
 * shows no ad: at each of the given ad positions that has a row after it, it puts a row of the
 * ad layout, and it hands every other row on to the adapter it wraps.
 */
public class NativeAdsAdapter extends BaseAdapter {

    private final Activity activity;
    private final ListAdapter wrapped;
    private final int adLayout;
    private int[] adPositions = new int[0];

    NativeAdsAdapter(Activity activity, ListAdapter wrapped, int adLayout) {
        this.activity = activity;
        this.wrapped = wrapped;
        this.adLayout = adLayout;
    }

    /**
     * The rows where ads go, in ascending order.
     */
    public void setAdsPositions(int... positions) {
        adPositions = positions.clone();
    }

    /**
     * The wrapped adapter's position for a row, or -1 for an ad row.
     */
    private int wrappedPosition(int position) {
        int adsBefore = 0;
        for (int adPosition : adPositions) {
            if (adPosition == position) {
                return -1;
            }
            if (adPosition < position) {
                adsBefore++;
            }
        }
        return position - adsBefore;
    }

    @Override
    public int getCount() {
        int count = wrapped.getCount();
        for (int adPosition : adPositions) {
            if (adPosition < count) {
                count++;
            }
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        int wrappedPosition = wrappedPosition(position);
        return wrappedPosition < 0 ? null : wrapped.getItem(wrappedPosition);
    }

    @Override
    public long getItemId(int position) {
        int wrappedPosition = wrappedPosition(position);
        return wrappedPosition < 0 ? -1 : wrapped.getItemId(wrappedPosition);
    }

    @Override
    public boolean isEnabled(int position) {
        return wrappedPosition(position) >= 0;
    }

    @Override
    public int getViewTypeCount() {
        return wrapped.getViewTypeCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        int wrappedPosition = wrappedPosition(position);
        return wrappedPosition < 0 ? wrapped.getViewTypeCount() : wrapped.getItemViewType(wrappedPosition);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int wrappedPosition = wrappedPosition(position);
        if (wrappedPosition < 0) {
            return convertView != null ? convertView : activity.getLayoutInflater().inflate(adLayout, parent, false);
        }
        return wrapped.getView(wrappedPosition, convertView, parent);
    }
}

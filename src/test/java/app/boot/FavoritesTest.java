package app.boot;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.solrivio.PhotoChangeBackgroundnative.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Tests the favorites flow end to end: opening a Latest video, adding videos to favorites from the
 * video screen, filtering favorites with the search view, and opening a favorite after a search. A
 * video is opened by clicking a list row and building VideoPlayActivity from the intent
 * MainActivity started, since the test environment does not launch it by itself.
 */
public class FavoritesTest extends AppTest {

    @Test
    public void aLatestVideoOpensWithItsNameAndDescriptionAndPlays() throws Exception {
        // Row 0 is the first video served.
        VideoPlayActivity video = openLatest(startMain().get(), 0);
        assertEquals("Easy Banana Bread", ((TextView) video.findViewById(R.id.video_name)).getText().toString());
        assertEquals("A moist loaf from three ripe bananas, ready in an hour.", ((TextView) video.findViewById(R.id.video_description)).getText().toString());
        video.findViewById(R.id.btn_play).performClick();
        Intent play = shadowOf(video).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("http://www.youtube.com/watch?v=q3Kf8Lm2VxA", play.getDataString());
    }

    @Test
    public void addedVideosAreListedInFavorites() throws Exception {
        ActivityController<MainActivity> controller = startMain();
        ListView favorites = showFavorites(controller.get());
        View empty = controller.get().findViewById(R.id.textView1);
        // Before any add, the empty message shows and the list has no rows.
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(0, rows(favorites).size());

        // Rows 0 and 4 are two videos, and they are listed in the order they were added.
        addFavorites(controller, 0, 4);
        assertEquals(View.INVISIBLE, empty.getVisibility());
        assertEquals(Arrays.asList("Easy Banana Bread | 2014-03-02", "Chocolate Chip Cookies | 2014-02-09"), rows(favorites));
    }

    @Test
    public void favoritesSearchKeepsRowsWhoseNameStartsWithTheQuery() throws Exception {
        ActivityController<MainActivity> controller = startMain();
        addFavorites(controller, 0, 2, 4);
        ListView favorites = showFavorites(controller.get());
        searchView(controller.get()).setQuery("C", false);
        // Query "C" keeps the two names that start with C and drops Easy Banana Bread; they stay
        // in insertion order, Latest rows 2 then 4.
        assertEquals(Arrays.asList("Classic Tomato Soup | 2014-02-23", "Chocolate Chip Cookies | 2014-02-09"), rows(favorites));
        searchView(controller.get()).setQuery("", false);
        // An empty query brings back all three.
        assertEquals(3, rows(favorites).size());
    }

    @Test
    public void aFavoriteOpensTheSameVideoAlsoAfterASearch() throws Exception {
        ActivityController<MainActivity> controller = startMain();
        addFavorites(controller, 0, 2, 4);
        ListView favorites = showFavorites(controller.get());
        // Position 1 in the unfiltered list is the second favorite added, from Latest row 2.
        shadowOf(favorites).performItemClick(1);
        assertEquals("Classic Tomato Soup", videoName(shadowOf(controller.get()).getNextStartedActivity()));

        // Lower-case "cho" still matches Chocolate Chip Cookies, so matching ignores case.
        // Position 0 of the filtered list must open that video, not the first favorite.
        searchView(controller.get()).setQuery("cho", false);
        shadowOf(favorites).performItemClick(0);
        assertEquals("Chocolate Chip Cookies", videoName(shadowOf(controller.get()).getNextStartedActivity()));
    }

    private static VideoPlayActivity openLatest(MainActivity main, int row) throws Exception {
        shadowOf(latestList(main)).performItemClick(row);
        // The started intent carries the arrays and the POSITION extra that VideoPlayActivity
        // reads.
        return Robolectric.buildActivity(VideoPlayActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * Adds the Latest rows (row 1 is an ad) to the favorites from the video screen, then comes back.
     */
    private static void addFavorites(ActivityController<MainActivity> controller, int... rows) throws Exception {
        for (int row : rows) {
            // Pausing here and resuming below takes MainActivity through onPause and onResume, as
            // when the user leaves for the video screen and comes back.
            controller.pause();
            VideoPlayActivity video = openLatest(controller.get(), row);
            video.findViewById(R.id.btn_add_favorite).performClick();
            video.finish();
            controller.resume();
        }
    }

    private static ListView showFavorites(MainActivity main) {
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(1);
        // Idling lets the pager create and attach the favorites page before its list is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return (ListView) main.findViewById(R.id.lsv_favorite);
    }

    private static String videoName(Intent intent) {
        VideoPlayActivity video = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
        return ((TextView) video.findViewById(R.id.video_name)).getText().toString();
    }
}

/*
 * Checks the Latest tab of MainActivity under Robolectric. It covers the progress dialog shown
 * while videos load, the rows the list ends with, the toast and alert when the device is offline
 * or the server is down, prefix search over the rows, and the intent a row click starts. Each test
 * starts MainActivity through the inherited startMain() and reads rows through inherited helpers,
 * while loadingDialog and assertAlertShowing pick dialogs out of Robolectric's shadow records. The
 * offline test changes the shadow network state and stops the inherited server, so it restores the
 * network before its second start.
 */
package app.boot;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ListView;

import com.actionbarsherlock.widget.SearchView;
import com.solrivio.PhotoChangeBackgroundnative.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LatestFragmentTest extends AppTest {

    @Test
    public void showsTheLoadingDialogThenTheServersVideos() throws Exception {
        MainActivity main = startMain().get();
        ProgressDialog loading = loadingDialog();
        assertNotNull(loading);
        // The list is read before the dialog is checked, because the dialog is expected to stay
        // until the videos arrive. Each expected row pairs a video name with its date, in the
        // order the server sent them.
        ListView list = latestList(main);
        assertFalse(loading.isShowing());
        assertEquals(Arrays.asList("Easy Banana Bread | 2014-03-02", "Classic Tomato Soup | 2014-02-23", "Lemon Garlic Chicken | 2014-02-16",
                "Chocolate Chip Cookies | 2014-02-09", "Vegetable Stir Fry | 2014-02-02"), rows(list));
    }

    @Test
    public void leavingWhileTheFetchRunsClosesItsDialogAndDropsItsAnswer() throws Exception {
        // A PausedExecutorService holds every AsyncTask job until runAll(), so the fetch is still
        // pending when the activity is torn down below.
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        ActivityController<MainActivity> main = startMain();
        ProgressDialog loading = loadingDialog();
        assertTrue(loading.isShowing());
        // The activity is destroyed while the fetch has not run, so closing the dialog has to come
        // from the teardown itself.
        main.pause().stop().destroy();
        assertFalse(loading.isShowing());
        // runAll() lets the fetch finish after the activity is gone, and idling the main looper
        // delivers its result. The test then expects no toast from that late result.
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineOrServerDownShowsAToastAndAnAlert() throws Exception {
        // The current network info is kept so that it can be put back. Setting it to null makes
        // ConnectivityManager report no active network.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity offline = startMain().get();
        String offlineToast = ShadowToast.getTextOfLatestToast();
        assertNotNull(offlineToast);
        assertAlertShowing();
        assertEquals(0, rows((ListView) offline.findViewById(R.id.lsv_latest)).size());

        // With the network back, the second start can fail only because the server was stopped.
        // ShadowToast.reset() clears the offline toast so that waitUntil waits for a new one.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        server.stop();
        ShadowToast.reset();
        MainActivity down = startMain().get();
        // The server failure shows up only after a request fails, not during startMain(), so the
        // test polls for the toast.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // The two failures must give toasts with different texts, which tells the offline path
        // apart from the server-down path.
        assertFalse(offlineToast.equals(ShadowToast.getTextOfLatestToast()));
        assertAlertShowing();
        assertEquals(0, rows((ListView) down.findViewById(R.id.lsv_latest)).size());
    }

    @Test
    public void searchKeepsRowsWhoseNameStartsWithTheQuery() throws Exception {
        MainActivity main = startMain().get();
        ListView list = latestList(main);
        SearchView search = searchView(main);
        // The query "c" keeps two of the five rows. "Lemon Garlic Chicken" is left out although a
        // later word starts with C, so only the start of the name counts.
        search.setQuery("c", false);
        assertEquals(Arrays.asList("Classic Tomato Soup | 2014-02-23", "Chocolate Chip Cookies | 2014-02-09"), rows(list));
        // "CHO" still matches "Chocolate", so case is ignored.
        search.setQuery("CHO", false);
        assertEquals(Arrays.asList("Chocolate Chip Cookies | 2014-02-09"), rows(list));
        search.setQuery("", false);
        assertEquals(5, rows(list).size());
    }

    @Test
    public void aRowOpensTheVideoScreenAtItsPlaceInTheFullList() throws Exception {
        MainActivity main = startMain().get();
        ListView list = latestList(main);
        // Row 1 is an ad, so rows 4 and 5 are the fourth and fifth videos.
        assertEquals(6, list.getAdapter().getCount());
        // Position 4 of six holds the fourth video, so POSITION is 3, its zero-based index.
        // VIDEO_NAME carries all five names in list order, with index 3 being the clicked video.
        shadowOf(list).performItemClick(4);
        Intent video = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(3, video.getIntExtra("POSITION", -1));
        assertEquals("Chocolate Chip Cookies", video.getStringArrayExtra("VIDEO_NAME")[3]);
        assertEquals(5, video.getStringArrayExtra("VIDEO_NAME").length);
        shadowOf(list).performItemClick(5);
        assertEquals(4, shadowOf(main).getNextStartedActivity().getIntExtra("POSITION", -1));

        // Once the search leaves one row, position 0 already opens a video. POSITION is still 3
        // and five names are still sent, so the index refers to the full list, not the filtered
        // one.
        searchView(main).setQuery("cho", false);
        shadowOf(list).performItemClick(0);
        video = shadowOf(main).getNextStartedActivity();
        assertEquals(3, video.getIntExtra("POSITION", -1));
        assertEquals(5, video.getStringArrayExtra("VIDEO_NAME").length);
    }

    /**
     * Scans every dialog Robolectric recorded as shown and keeps the last ProgressDialog, or null
     * if none was shown. A recorded dialog is still returned after it has been dismissed.
     */
    private static ProgressDialog loadingDialog() {
        ProgressDialog loading = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ProgressDialog) {
                loading = (ProgressDialog) dialog;
            }
        }
        return loading;
    }

    /**
     * Takes the most recent AlertDialog and requires that it is showing and that its positive
     * button carries the platform's OK label.
     */
    private static void assertAlertShowing() {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals(RuntimeEnvironment.getApplication().getString(android.R.string.ok), alert.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    }
}

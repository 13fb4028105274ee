/*
 * Base class for Robolectric tests of the app. Before each test it registers a Google Play
 * services package so MainActivity's availability check can pass, and it starts a local
 * ContentServer that is stopped after the test. Static helpers start MainActivity through its
 * lifecycle and wait on background work by draining the main looper in a polling loop. Others read
 * list rows as text, find the current search view and shown dialogs, and count log lines.
 */
package app.boot;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.widget.SearchView;
import com.solrivio.PhotoChangeBackgroundnative.R;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import host.ContentServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A device with Google Play services and the content server stand-in running; MainActivity as
 * the app starts it, and ways to wait for its background work.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    ContentServer server;

    @Before
    public void startDevice() throws Exception {
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playServices);
        server = ContentServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    static ActivityController<MainActivity> startMain() {
        // setup drives the activity through create, start, resume and visible.
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    static void waitUntil(Callable<Boolean> condition) throws Exception {
        // Conditions get 15 seconds before the test fails.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Idling first delivers results that background tasks have posted, before each check.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Sleeps 50 ms between polls so background threads can run.
            Thread.sleep(50);
        }
    }

    /**
     * The list's video rows as they show: name, then date. Ad rows are left out.
     */
    static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            // Each row is built fresh with a null convertView, and it is kept only if it has a
            // txt_name view.
            android.view.View row = list.getAdapter().getView(i, null, list);
            if (row.findViewById(R.id.txt_name) != null) {
                rows.add(((TextView) row.findViewById(R.id.txt_name)).getText() + " | " + ((TextView) row.findViewById(R.id.txt_date)).getText());
            }
        }
        return rows;
    }

    static ListView latestList(MainActivity main) throws Exception {
        final ListView list = (ListView) main.findViewById(R.id.lsv_latest);
        // Waits for the first fetch to fill the adapter, so callers get a list that has rows.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        return list;
    }

    /**
     * The search view of the page shown, from the action bar's menu.
     */
    static SearchView searchView(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        // Reaches ActionBarSherlock's private mSherlock and mMenu fields by reflection, so this
        // depends on those field names.
        Menu menu = ReflectionHelpers.getField(ReflectionHelpers.getField(main, "mSherlock"), "mMenu");
        return (SearchView) menu.findItem(R.id.search).getActionView();
    }

    /**
     * How many lines a stand-in has logged under its tag that start with the text.
     */
    static long logged(String tag, String start) {
        // Matching is by prefix, so messages with longer text still count.
        return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.startsWith(start)).count();
    }

    static void click(AlertDialog dialog, int button) {
        // Idling after the click lets any work the listener posted run before the caller checks.
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static AlertDialog shownDialog(String title) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Only dialogs still showing count, and String.valueOf turns a null title into "null"
            // rather than throwing.
            if (dialog.isShowing() && dialog instanceof AlertDialog && title.equals(String.valueOf(shadowOf((AlertDialog) dialog).getTitle()))) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }
}

/*
 * Tests MainActivity end to end under Robolectric. The checks cover tabs and pager staying in
 * step, no tabs when the Play services package is removed, the menu, the back-key exit dialog, the
 * rate prompt and its Later count, push registration and reporting, push notifications, ad reload
 * rules, and lifecycle calls to the ad controller and analytics session. Many checks count log
 * lines by tag and prefix through the inherited logged(), comparing counts before and after an
 * action rather than totals. waitUntil covers work that finishes off the main thread. Preferences
 * carry over between startMain() calls within a test, which the rate-prompt and registration tests
 * rely on.
 */
package app.boot;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.solrivio.PhotoChangeBackgroundnative.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTest {

    /**
     * The Robolectric application gives the package manager, default preferences and system
     * services that the tests change or read.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void tabsAndPagerFollowEachOther() {
        MainActivity main = startMain().get();
        ActionBar bar = main.getSupportActionBar();
        ViewPager pager = (ViewPager) main.findViewById(R.id.pager);
        assertEquals(2, bar.getTabCount());
        assertEquals("Latest", bar.getTabAt(0).getText());
        assertEquals("My Favorites", bar.getTabAt(1).getText());

        // Selecting a tab must move the pager, and moving the pager must select the tab, so both
        // directions are checked.
        bar.selectTab(bar.getTabAt(1));
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        assertEquals(0, bar.getSelectedNavigationIndex());
    }

    @Test
    public void withoutPlayServicesNoTabsAreBuilt() {
        // Removes com.google.android.gms from the shadow package manager. The activity is then
        // expected to build no tabs and to leave the pager without an adapter.
        shadowOf(app.getPackageManager()).removePackage("com.google.android.gms");
        MainActivity main = startMain().get();
        assertEquals(0, main.getSupportActionBar().getTabCount());
        assertNull(((ViewPager) main.findViewById(R.id.pager)).getAdapter());
    }

    @Test
    public void menuItemsCarryIconsAndAct() {
        MainActivity main = startMain().get();
        // Reaches the ActionBarSherlock menu through the private field mSherlock and then its
        // mMenu field.
        Menu menu = ReflectionHelpers.getField(ReflectionHelpers.getField(main, "mSherlock"), "mMenu");
        assertNotNull(menu.findItem(R.id.menu_moreapp).getIcon());
        assertNotNull(menu.findItem(R.id.menu_rateapp).getIcon());

        // Counts are taken before the click, so one click of the more-apps item must add exactly
        // one FlurryAgent event line and one interstitial show line.
        long events = logged("FlurryAgent", "event");
        long shown = logged("MoPubInterstitial", "show");
        shadowOf(main).clickMenuItem(R.id.menu_moreapp);
        assertEquals(events + 1, logged("FlurryAgent", "event"));
        assertEquals(shown + 1, logged("MoPubInterstitial", "show"));

        shadowOf(main).clickMenuItem(R.id.menu_rateapp);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market", store.getData().getScheme());
        assertTrue(store.getData().toString().endsWith(app.getPackageName()));

        // No app handles the store link: the web link opens instead.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        // A browser activity is registered for http and https VIEW intents, and
        // checkActivities(true) makes startActivity throw when nothing resolves the intent. The
        // market: link therefore fails, and the next started intent must be an http or https link
        // ending in the package name.
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        web.addDataScheme("https");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
        shadowOf(app).checkActivities(true);
        shadowOf(main).clickMenuItem(R.id.menu_rateapp);
        Intent page = shadowOf(main).getNextStartedActivity();
        assertTrue(page.getData().getScheme().startsWith("http"));
        assertTrue(page.getData().toString().endsWith(app.getPackageName()));
    }

    @Test
    public void backAsksBeforeExit() {
        MainActivity main = startMain().get();
        // onKeyDown must report the back key as handled and show a dialog titled with the app
        // name. The negative button keeps the activity, and on a second press the positive button
        // finishes it.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        AlertDialog exit = shownDialog(main.getString(R.string.app_name));
        assertEquals(main.getString(R.string.exit_confirm_msg), shadowOf(exit).getMessage());
        click(exit, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(main.isFinishing());

        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        click(shownDialog(main.getString(R.string.app_name)), AlertDialog.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());
    }

    @Test
    public void rateOpensTheStoreAndEndsThePrompt() {
        MainActivity main = startMain().get();
        // The rate prompt shows on the first start, and its positive button opens the store. On a
        // later start in the same test the prompt is expected to be gone.
        click(shownDialog(main.getString(R.string.rate_title)), AlertDialog.BUTTON_POSITIVE);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getData().toString().endsWith(app.getPackageName()));

        assertNull(shownDialog(startMain().get().getString(R.string.rate_title)));
    }

    @Test
    public void rateWithNoStoreAppStillEndsThePrompt() {
        // With checkActivities(true) and no app for the store link, opening the store fails. The
        // prompt must still close, and it must not return on the next start.
        shadowOf(app).checkActivities(true);
        MainActivity main = startMain().get();
        AlertDialog rate = shownDialog(main.getString(R.string.rate_title));
        click(rate, AlertDialog.BUTTON_POSITIVE);
        assertFalse(rate.isShowing());
        assertNull(shownDialog(startMain().get().getString(R.string.rate_title)));
    }

    @Test
    public void laterPutsThePromptOffUntilItsCountIsReached() {
        // Starts one to four each show the prompt, and answering Later must close it. The fifth
        // start is expected to show no prompt.
        for (int later = 1; later <= 4; later++) {
            String title = startMain().get().getString(R.string.rate_title);
            click(shownDialog(title), AlertDialog.BUTTON_NEGATIVE);
            assertNull(shownDialog(title));
        }
        assertNull(shownDialog(startMain().get().getString(R.string.rate_title)));
    }

    @Test
    public void firstStartRegistersForPushAndReportsBothIds() throws Exception {
        MainActivity main = startMain().get();
        // The registration id is saved under "registration_id" in the default preferences, and the
        // adHelper field named as written is read by reflection. Both are waited for because they
        // are set off the main thread.
        waitUntil(() -> PreferenceManager.getDefaultSharedPreferences(app).contains("registration_id"));
        String registrationId = PreferenceManager.getDefaultSharedPreferences(app).getString("registration_id", null);
        waitUntil(() -> ReflectionHelpers.getField(main.adHelper, "\u037a") != null);
        String advertisingId = ReflectionHelpers.getField(main.adHelper, "\u037a");
        // Both ids must reach BlueKai: at least two put lines, one ending in "=" plus the
        // registration id and one ending in "=" plus the advertising id. Exactly one registration
        // is logged.
        waitUntil(() -> logged("BlueKai", "put ") >= 2
                && ShadowLog.getLogsForTag("BlueKai").stream().anyMatch(log -> log.msg.endsWith("=" + registrationId))
                && ShadowLog.getLogsForTag("BlueKai").stream().anyMatch(log -> log.msg.endsWith("=" + advertisingId)));
        assertEquals(1, logged("AppBootstrap", "registered"));

        // A second start must put both ids again, giving two more lines, but it must not register
        // again, so the saved id is expected to be reused.
        long puts = logged("BlueKai", "put ");
        startMain();
        waitUntil(() -> logged("BlueKai", "put ") >= puts + 2);
        assertEquals(1, logged("AppBootstrap", "registered"));
    }

    @Test
    public void offlineRegistrationFailsAndTheNextStartRetries() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        // Offline, registration cannot succeed. Waiting on the adHelper field gives the start's
        // background work time to run before the check that no id was saved.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        startMain();
        waitUntil(() -> ReflectionHelpers.getField(MainActivity.instance.adHelper, "\u037a") != null);
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).contains("registration_id"));

        // With the network restored, the next start must register and save the id.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        startMain();
        waitUntil(() -> PreferenceManager.getDefaultSharedPreferences(app).contains("registration_id"));
    }

    @Test
    public void pushMessagePostsANotificationUnlessOfAFilteredType() {
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Sends three broadcasts: one without message_type, and two with types that are expected
        // to post nothing. cancelAll() empties the notification list before each case.
        for (String type : new String[]{null, "send_error", "deleted_messages"}) {
            notifications.cancelAll();
            // The text is "New video: " plus the type, so the unfiltered case reads "New video:
            // null".
            Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("message", "New video: " + type);
            if (type != null) {
                push.putExtra("message_type", type);
            }
            // The ordered broadcast is delivered on the main looper, so idling the looper lets the
            // receiver run before the check.
            app.sendOrderedBroadcast(push, null);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            if (type == null) {
                Notification notification = shadowOf(notifications).getAllNotifications().get(0);
                assertEquals("New video: null", shadowOf(notification).getContentText());
                // Tapping the notification must open MainActivity.
                assertEquals(MainActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
            } else {
                // The type is passed as the assertion message so that a failure names its case.
                assertTrue(type, shadowOf(notifications).getAllNotifications().isEmpty());
            }
        }
    }

    @Test
    public void adFailuresReloadUnlessNoFillAndClicksReportAgain() throws Exception {
        MainActivity main = startMain().get();
        MoPubView banner = (MoPubView) main.findViewById(R.id.bannerview);
        // The banner's load lines are counted before each call. NETWORK_NO_FILL is expected to
        // leave the count unchanged, and NETWORK_TIMEOUT to add one reload.
        long bannerLoads = logged("MoPubView", "load");
        main.ˊ(banner, MoPubErrorCode.NETWORK_NO_FILL);
        assertEquals(bannerLoads, logged("MoPubView", "load"));
        main.ˊ(banner, MoPubErrorCode.NETWORK_TIMEOUT);
        assertEquals(bannerLoads + 1, logged("MoPubView", "load"));

        // The interstitial is obtained by calling adHelper's method named as written, and the same
        // rule is checked on it.
        MoPubInterstitial interstitial = ReflectionHelpers.callInstanceMethod(main.adHelper, "\u02bf");
        long interstitialLoads = logged("MoPubInterstitial", "load");
        main.ˊ(interstitial, MoPubErrorCode.NETWORK_NO_FILL);
        assertEquals(interstitialLoads, logged("MoPubInterstitial", "load"));
        main.ˊ(interstitial, MoPubErrorCode.NETWORK_TIMEOUT);
        assertEquals(interstitialLoads + 1, logged("MoPubInterstitial", "load"));

        // The test first waits for the two puts made at start, so that the counts below are not
        // mixed with them.
        waitUntil(() -> logged("BlueKai", "put ") >= 2);
        long puts = logged("BlueKai", "put ");
        // Each of these calls is expected to add two BlueKai put lines: the first call brings the
        // count to puts + 2, and the second to puts + 4.
        main.ˋ(banner);
        waitUntil(() -> logged("BlueKai", "put ") >= puts + 2);
        main.ˎ(interstitial);
        waitUntil(() -> logged("BlueKai", "put ") >= puts + 4);
    }

    @Test
    public void lifecycleReachesAdControllerAndTheAnalyticsSession() {
        // One start must log one analytics session start and one AdController resume. pause() and
        // stop() must then log one AdController pause and one session end.
        ActivityController<MainActivity> controller = startMain();
        assertEquals(1, logged("FlurryAgent", "session start"));
        assertEquals(1, logged("AdController", "resume"));
        controller.pause().stop();
        assertEquals(1, logged("AdController", "pause"));
        assertEquals(1, logged("FlurryAgent", "session end"));
    }
}

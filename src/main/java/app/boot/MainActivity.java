/*
 * The app's main screen. onCreate shows the layout and builds the object kept in adHelper by
 * reflection, passing it the banner and two interstitial slots. Only when a reflected static check
 * returns true does it run five adHelper calls and link a ViewPager to action-bar tabs in both
 * directions. The lifecycle hooks open and close a Flurry session, pause and resume AdController,
 * and in onDestroy take the interstitials back from adHelper to destroy them. Strings for log
 * tags, events and intents are rebuilt at run time by decodeString from a static byte table.
 */
package app.boot;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.bluekai.sdk.BlueKai;
import com.bluekai.sdk.listeners.DataPostedListener;
import com.flurry.android.FlurryAgent;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.solrivio.PhotoChangeBackgroundnative.R;

public class MainActivity extends SherlockFragmentActivity implements ActionBar.TabListener, MoPubView.BannerAdListener, MoPubInterstitial.InterstitialAdListener, DataPostedListener {

    private ActionBar.Tab currentTab;
    private MoPubView bannerView;
    private MoPubInterstitial backupInterstitial;
    private MoPubInterstitial interstitialAd;

    public static MainActivity instance = null;
    public Object adHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Reflective calls raise checked exceptions, so everything sits in one try whose catch
        // hands the throwable to rethrow unchanged.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_main);
            // Keeps a static handle to the live screen; onDestroy clears it only while it still
            // points here.
            instance = this;
            this.tabTitles = new String[]{getString(R.string.tab_latest), getString(R.string.tab_my_favorites)};
            // The argument is a random number from 0 to 9 and sets the length of a recursive chain
            // of Log.e calls. For example, logStepTwo(3) calls logStepThree(2), then
            // logStepOne(1), then logStepFour(0), and the log lines come out 0, 1, 2, 3.
            logStepTwo((int) (Math.random() * 10.0d));
            this.bannerView = (MoPubView) findViewById(R.id.bannerview);
            // Nothing has assigned the two interstitial fields yet, so adHelper is built with null
            // for both. onDestroy later reads the actual interstitials back from it.
            MoPubView moPubView = this.bannerView;
            MoPubInterstitial moPubInterstitial = this.interstitialAd;
            MoPubInterstitial moPubInterstitial2 = this.backupInterstitial;
            Object[] objArr = {this, moPubView, moPubInterstitial, moPubInterstitial2};
            try {
                this.adHelper = Class.forName("o.\u0631").getDeclaredConstructor(new Class[]{Activity.class, MoPubView.class, MoPubInterstitial.class, MoPubInterstitial.class}).newInstance(objArr);
            } catch (Throwable cause) {
                // Reflection wraps an exception thrown by the called code in
                // InvocationTargetException; getCause unwraps it so the original propagates.
                throw cause.getCause();
            }
            Boolean enabled;
            try {
                // Unboxing this Boolean at the if below decides whether the setup calls, the pager
                // and the tabs are created at all; when it is false, onCreate ends with no tabs.
                enabled = (Boolean) Class.forName("o.\u068e").getMethod("\u02ca", new Class[0]).invoke(null, new Object[0]);
            } catch (Throwable cause) {
                throw cause.getCause();
            }
            if (enabled) {
                try {
                    // The five adHelper methods are called in this fixed order, each with no
                    // arguments. Their order is kept as written.
                    Class.forName("o.\u0631").getMethod("\u02be", new Class[0]).invoke(this.adHelper, new Object[0]);
                } catch (Throwable cause) {
                    throw cause.getCause();
                }
                try {
                    Class.forName("o.\u0631").getMethod("\u02cb", new Class[0]).invoke(this.adHelper, new Object[0]);
                } catch (Throwable cause) {
                    throw cause.getCause();
                }
                try {
                    Class.forName("o.\u0631").getMethod("\u02ce", new Class[0]).invoke(this.adHelper, new Object[0]);
                } catch (Throwable cause) {
                    throw cause.getCause();
                }
                try {
                    Class.forName("o.\u0631").getMethod("\u02ca", new Class[0]).invoke(this.adHelper, new Object[0]);
                } catch (Throwable cause) {
                    throw cause.getCause();
                }
                try {
                    Class.forName("o.\u0631").getMethod("\u1fbe", new Class[0]).invoke(this.adHelper, new Object[0]);
                } catch (Throwable cause) {
                    throw cause.getCause();
                }
                this.viewPager = (ViewPager) findViewById(R.id.pager);
                getSupportActionBar().setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
                FragmentManager fm = getSupportFragmentManager();
                Object[] objArr3 = new Object[1];
                try {
                    objArr3[0] = fm;
                    // The adapter class is found by name and built with the support
                    // FragmentManager it needs to add page fragments.
                    this.pagerAdapter = (FragmentPagerAdapter) Class.forName("o.\u068f").getDeclaredConstructor(new Class[]{FragmentManager.class}).newInstance(objArr3);
                } catch (Throwable cause) {
                    throw cause.getCause();
                }
                this.viewPager.setAdapter(this.pagerAdapter);
                // Adds one tab per title, in array order, so tab position i matches pager page i.
                // onTabSelected depends on that match.
                int i6 = this.tabTitles.length;
                int i7 = 0;
                while (true) {
                    if (i7 < i6) {
                        String tab_name = this.tabTitles[i7];
                        this.currentTab = getSupportActionBar().newTab();
                        this.currentTab.setText(tab_name);
                        this.currentTab.setTabListener(this);
                        getSupportActionBar().addTab(this.currentTab);
                        i7++;
                    } else {
                        // Links the reverse direction: swiping to a page selects the tab with the
                        // same index.
                        this.viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                            @Override
                            public final void onPageSelected(int position) {
                                MainActivity.this.getSupportActionBar().setSelectedNavigationItem(position);
                            }
                        });
                        // Leaves the loop once every tab exists and the page listener is attached.
                        return;
                    }
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns. The throw keyword only tells the compiler that this path ends
            // here.
            throw rethrow(thrown);
        }
    }

    private ViewPager viewPager;
    private String[] tabTitles;
    private FragmentPagerAdapter pagerAdapter;

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
        // Reselecting the current tab changes no page; it only runs a random-length logging chain.
        logStepThree((int) (Math.random() * 10.0d));
    }

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
        // For i > 1, logStepFive starts with i - 2. For example, i = 3 logs through logStepFive(1)
        // and logStepFour(0), then logs 2 and finally 3.
        int i = (int) (Math.random() * 10.0d);
        if (i > 0) {
            int i2 = i - 1;
            if (i2 > 0) {
                logStepFive(i2 - 1);
            }
            // Every log tag in this class is decoded with the same first two arguments, so the
            // tags share a first byte and a length and differ only in the table position read.
            Log.e(decodeString(stringTable[86] + 1, stringTable[53], stringTable[53] | 0x42), String.valueOf(i2));
        }
        Log.e(decodeString(stringTable[86] + 1, stringTable[53], stringTable[86]), String.valueOf(i));
        // Moves the pager to the page matching the tab, which relies on tabs having been added in
        // title order.
        this.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
        int i = (int) (Math.random() * 10.0d);
        if (i > 0) {
            // Only the logging chain runs; unselecting a tab needs no pager change because
            // onTabSelected handles the move.
            logStepTwo(i - 1);
        }
        Log.e(decodeString(stringTable[86] + 1, stringTable[53], stringTable[53] | 0x40), String.valueOf(i));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        try {
            int i = (int) (Math.random() * 10.0d);
            if (i > 0) {
                logStepTwo(i - 1);
            }
            Log.e(decodeString(stringTable[86] + 1, stringTable[53], stringTable[53] | 0x77), String.valueOf(i));
            // The menu must be inflated before findItem can return these items.
            getSupportMenuInflater().inflate(R.menu.main, menu);
            MenuItem audio = menu.findItem(R.id.menu_moreapp);
            // Each menu item is paired with its own decoded string and passed, with this Context,
            // to the same reflected static three-argument method.
            String keyInMenuItem = decodeString(stringTable[45], stringTable[45], keySeed & 0x7b);

            try {
                Class.forName("o.\u0621").getMethod("\u02ca", new Class[]{Context.class, MenuItem.class, String.class}).invoke(null, new Object[]{this, audio, keyInMenuItem});
            } catch (Throwable cause) {
                throw cause.getCause();
            }

            MenuItem addhazards = menu.findItem(R.id.menu_rateapp);
            String keyInMenuItem2 = decodeString(stringTable[53], stringTable[45], stringTable[45] | 0xe2);

            try {
                Class.forName("o.\u0621").getMethod("\u02ca", new Class[]{Context.class, MenuItem.class, String.class}).invoke(null, new Object[]{this, addhazards, keyInMenuItem2});
            } catch (Throwable cause2) {
                throw cause2.getCause();
            }

            return super.onCreateOptionsMenu(menu);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            boolean result;
            int i = (int) (Math.random() * 10.0d);
            if (i > 0) {
                logStepOne(i - 1);
            }
            Log.e(decodeString(stringTable[86] + 1, stringTable[53], stringTable[53] | 0x32), String.valueOf(i));
            // Each handled item yields true, which marks the selection as consumed; any other id
            // falls back to the superclass.
            switch (item.getItemId()) {
                case R.id.menu_overflow:
                    result = true;
                    break;
                case R.id.menu_rateapp:
                    FlurryAgent.logEvent(decodeString(stringTable[34], stringTable[90], 163));
                    // The package name is added to a decoded URI prefix to form the target URI.
                    String appPackage = getApplicationContext().getPackageName();
                    try {
                        startActivity(new Intent(decodeString(stringTable[34], stringTable[28], 75), Uri.parse(decodeString(stringTable[45], stringTable[34], 100) + appPackage)));
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(decodeString(stringTable[34], stringTable[28], 75), Uri.parse(decodeString(stringTable[21], stringTable[21] | 0x20, (stringTable[21] | 0x20) | 0x91) + appPackage)));
                    }
                    result = true;
                    break;
                case R.id.menu_moreapp:
                    FlurryAgent.logEvent(decodeString(stringTable[34], -stringTable[142], stringTable[2] - 1));
                    try {
                        // Calls the same no-argument adHelper method that onCreate calls fourth.
                        Class.forName("o.\u0631").getMethod("\u02ca", new Class[0]).invoke(this.adHelper, new Object[0]);
                        result = true;
                        break;
                    } catch (Throwable cause) {
                        throw cause.getCause();
                    }
                default:
                    result = super.onOptionsItemSelected(item);
                    break;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key stops the default finish. The activity closes only through the
        // dialog's positive button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setTitle(R.string.app_name);
            alertDialogBuilder.setIcon(R.drawable.icon);
            alertDialogBuilder.setMessage(getString(R.string.exit_confirm_msg));
            alertDialogBuilder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int id) {
                    MainActivity.this.finish();
                }
            });
            alertDialogBuilder.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int id) {
                }
            });
            alertDialogBuilder.show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The Flurry settings are applied before onStartSession so that they are already set when
        // the session starts.
        FlurryAgent.setUseHttps(true);
        FlurryAgent.setLogEnabled(false);
        FlurryAgent.setLogEvents(true);
        FlurryAgent.setLogLevel(Log.VERBOSE);
        // Opens the session that onStop closes with onEndSession, and then logs a start event.
        FlurryAgent.onStartSession(this, decodeString(64, stringTable[34], stringTable[173]));
        FlurryAgent.logEvent(decodeString(stringTable[35], stringTable[35], -stringTable[48]));
    }

    @Override
    public void onStop() {
        super.onStop();
        FlurryAgent.onEndSession(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with AdController.getInstance().resume() in onResume.
        AdController.getInstance().pause();
    }

    @Override
    public void onDestroy() {
        try {
            try {
                // The interstitials are fetched from adHelper at this point because the fields
                // held null when adHelper was built.
                this.interstitialAd = (MoPubInterstitial) Class.forName("o.\u0631").getMethod("\u02bf", new Class[0]).invoke(this.adHelper, new Object[0]);
            } catch (Throwable cause) {
                throw cause.getCause();
            }
            try {
                this.backupInterstitial = (MoPubInterstitial) Class.forName("o.\u0631").getMethod("\u02c8", new Class[0]).invoke(this.adHelper, new Object[0]);
            } catch (Throwable cause) {
                throw cause.getCause();
            }
            if (this.bannerView != null) {
                // The banner's child views are removed before destroy. Each ad is null-checked
                // because it may never have been created.
                this.bannerView.removeAllViews();
                this.bannerView.destroy();
            }
            if (this.interstitialAd != null) {
                this.interstitialAd.destroy();
            }
            if (this.backupInterstitial != null) {
                this.backupInterstitial.destroy();
            }
            // The static reference is cleared too, unless a newer instance has taken it.
            if (instance == this) {
                instance = null;
            }
            super.onDestroy();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Reads the adHelper field, casts it to BlueKai and resumes it when it is set. Each
            // resume also registers this activity with ActivityTracker and resumes AdController.
            if (Class.forName("o.\u0631").getField("\u02ce").get(this.adHelper) != null) {
                ((BlueKai) Class.forName("o.\u0631").getField("\u02ce").get(this.adHelper)).resume();
            }
            ActivityTracker.track(this);
            AdController.getInstance().resume();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void ˊ(MoPubView view) {
    }

    @Override
    public void ˊ(MoPubView view, MoPubErrorCode errorCode) {
        // A no-fill result leads to no further call; any other banner error calls the view's own
        // method.
        if (errorCode != MoPubErrorCode.NETWORK_NO_FILL) {
            view.ˋ();
        }
    }

    @Override
    public void ˋ(MoPubView view) {
        try {
            // The adHelper method is called only when adHelper's BlueKai field, the one also
            // resumed in onResume, is set.
            if (Class.forName("o.\u0631").getField("\u02ce").get(this.adHelper) != null) {
                try {
                    Class.forName("o.\u0631").getMethod("\u02bb", new Class[0]).invoke(this.adHelper, new Object[0]);
                } catch (Throwable cause) {
                    throw cause.getCause();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void ˎ(MoPubView view) {
    }

    @Override
    public void ˏ(MoPubView view) {
    }

    @Override
    public void ˊ(MoPubInterstitial interstitial) {
        Log.e(decodeString(stringTable[120] + 1, stringTable[5], keySeed + 4), decodeString(stringTable[4], stringTable[4] | 0x10, 142));
        // After logging, calls the interstitial's own no-argument method on the same object the
        // callback received.
        interstitial.ʼ();
    }

    @Override
    public void ˊ(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
        // As with the banner, a no-fill error is ignored and any other error leads to a call on
        // the interstitial.
        if (errorCode != MoPubErrorCode.NETWORK_NO_FILL) {
            interstitial.ᐝ();
        }
    }

    @Override
    public void ˋ(MoPubInterstitial interstitial) {
        Log.e(decodeString(stringTable[120] + 1, stringTable[5], keySeed + 4), decodeString(stringTable[4], stringTable[108], stringTable[6]));
    }

    @Override
    public void ˎ(MoPubInterstitial interstitial) {
        try {
            // This uses the same guard as the banner callback above, on the same adHelper field,
            // and then calls a different adHelper method.
            if (Class.forName("o.\u0631").getField("\u02ce").get(this.adHelper) != null) {
                try {
                    Class.forName("o.\u0631").getMethod("\u141d", new Class[0]).invoke(this.adHelper, new Object[0]);
                } catch (Throwable cause) {
                    throw cause.getCause();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void ˏ(MoPubInterstitial interstitial) {
    }

    @Override
    public void onDataPosted(boolean cached, String loc) {
        // The posted flag and location are not read; this only decodes two strings and discards
        // the results.
        decodeString(stringTable[186], stringTable[12], keySeed & 0x3da);
        decodeString(82, stringTable[50], stringTable[197]);
    }

    /**
     * logStepFive and logStepFour call each other, and each call is one lower, so the recursion
     * stops at 0. Arguments start below 10, so any chain holds at most ten calls. Each method logs
     * after its recursive call, so the deepest value is printed first.
     */
    private void logStepFive(int i) {
        if (i > 0) {
            logStepFour(i - 1);
        }
        Log.e(decodeString(stringTable[86] + 1, stringTable[53], stringTable[202]), String.valueOf(i));
    }

    private void logStepFour(int i) {
        if (i > 0) {
            logStepFive(i - 1);
        }
        Log.e(decodeString(stringTable[86] + 1, stringTable[53], stringTable[186]), String.valueOf(i));
    }

    private void logStepOne(int i) {
        if (i > 0) {
            logStepFour(i - 1);
        }
        Log.e(decodeString(stringTable[86] + 1, stringTable[53], stringTable[213]), String.valueOf(i));
    }

    private void logStepThree(int i) {
        if (i > 0) {
            logStepOne(i - 1);
        }
        Log.e(decodeString(stringTable[86] + 1, stringTable[53], stringTable[53]), String.valueOf(i));
    }

    private void logStepTwo(int i) {
        if (i > 0) {
            logStepThree(i - 1);
        }
        Log.e(decodeString(stringTable[86] + 1, stringTable[53], stringTable[53] | 0x49), String.valueOf(i));
    }

    /**
     * Signed bytes that decodeString reads as running deltas. Several call sites take their
     * offsets from entries of this same table, so changing any byte can change both the strings
     * and the positions read.
     */
    private static final byte[] stringTable = {125, -30, 122, -54, 3, 8, 2, -34, 40, 9, -12, 16, 4, 4, -8, 14, -8, -5, 14, -22,
            24, 10, 11, -6, -67, 4, 4, 20, 23, -5, -10, 26, -36, 9, 17, 6, -4, -11, 37, -12, 9, -23, 37, 3, -2, 5, 6,
            -10, -52, 69, 1, -4, 4, 0, 3, 3, 6, -11, 6, -2, 17, -9, 11, 8, 4, 2, 4, 3, 3, 6, 3, 7, 29, 3, -23, 3, 4, 3,
            5, 16, -7, 17, 0, -3, -2, -51, 62, 8, 9, -12, 12, 9, -67, 54, 5, 20, -8, 9, 2, -61, 43, -10, -1, 21, -9, 20,
            -4, -3, 18, -55, -8, 3, 56, 4, 18, -16, 11, 6, 10, -49, 45, -2, -36, 4, -1, 5, 20, -8, 9, 2, -12, 17, 5, 6,
            -10, -3, 5, 18, 3, 6, 45, 12, -13, -23, 25, 11, 2, -34, 40, 9, -12, 16, 4, 4, -8, 14, -8, -5, 14, -29, 38,
            -11, 6, 4, 2, -57, 4, 5, 20, -8, 9, 2, -12, 22, -14, 22, -12, -3, 5, 18, 3, 4, 0, 22, -11, -36, 48, 5, 4, 8,
            -16, 15, 3, -1, -51, -8, 3, 68, -1, -8, 27, -72, 60, 11, 3, -5, 8, -4, -52, 56, 15, 1, -59, 71, 4, -2, 6,
            -10, -51, 53, 18, 3, 6, -65, 56, 4, 18, -16, 11, 6, 10, -49, 45, -2, -36, -14, 22, -12, -52, 69, 1, -4};
    /**
     * This is not final; decode offsets are derived from it, so changing it moves the table
     * positions those calls read.
     */
    private static int keySeed = 173;

    // Builds a string from a start value and successive deltas taken from the table.
    private static String decodeString(int value, int lengthOffset, int tableOffset) {
        // The result has 3 + lengthOffset bytes, so lengthOffset must be at least -2. The call
        // also reads length - 1 table bytes, starting at tableOffset + 4, and all of them must lie
        // inside the table.
        int length = 3 + lengthOffset;
        byte[] bytes = new byte[length];
        // The first byte is 114 minus the passed value, and each later byte is the previous byte
        // plus the next table byte minus 3. For example, a value of 10 gives a first byte of 104,
        // and a next table byte of 5 then gives 104 + 5 - 3 = 106.
        value = 114 - value;
        int index = 0;
        int tableIndex = tableOffset + 4;
        while (true) {
            bytes[index++] = ((byte) value);
            if (index == length) {
                break;
            }
            value = stringTable[tableIndex] + value - 3;
            ++tableIndex;
        }

        // With high byte 0, each byte becomes a char from 0 to 255. Interning returns one shared
        // instance for equal results.
        return new String(bytes, 0).intern();
    }

    // Throws any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, so the compiler accepts rethrowing
        // checked throwables without a throws clause. At run time the cast is unchecked, and the
        // original throwable is thrown unchanged.
        throw (T) thrown;
    }

}

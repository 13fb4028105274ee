package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.bluekai.sdk.BlueKai;
import com.bluekai.sdk.listeners.DataPostedListener;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.solrivio.PhotoChangeBackgroundnative.R;

import java.io.IOException;

import app.boot.AppBootstrap;
import app.boot.BlueKaiReportTask;
import app.boot.LaterClickListener;
import app.boot.AdUnitMap;
import app.boot.RateClickListener;
import app.boot.ReflectFetchTask;
import app.boot.ReflectSetupTask;

/**
 * MainActivity's helper: its ads, the rate prompt, the push registration and the data report.
 */
public class ر {

    private static final String REGISTRATION_ID = "registration_id";
    private static final String RATE_DONE = "rated";
    private static final String RATE_COUNT = "app_launch_count";

    /** The activity. */
    public Activity ˊ;
    /** The activity, as the context of the tasks. */
    public Context ˋ;
    /** The push client. */
    public AppBootstrap ʻ;
    /** The push registration id. */
    public String ʽ;
    /** The data report. */
    public BlueKai ˎ;
    /** The advertising id. */
    public String ͺ;
    /** The advertising id as reported, "" while unknown. */
    public String ι = "";
    /** The registration id as reported, "" while unknown. */
    public String ʾ = "";

    private final MoPubView banner;
    private MoPubInterstitial interstitial;
    private MoPubInterstitial backupInterstitial;
    private final String[] adUnitIds;
    private final SharedPreferences preferences;

    public ر(Activity activity, MoPubView banner, MoPubInterstitial interstitial, MoPubInterstitial backupInterstitial) {
        ˊ = activity;
        ˋ = activity;
        this.banner = banner;
        this.interstitial = interstitial;
        this.backupInterstitial = backupInterstitial;
        adUnitIds = new AdUnitMap().get(activity.getString(R.string.ad_units));
        preferences = PreferenceManager.getDefaultSharedPreferences(activity);
    }

    /**
     * Asks for a rating, until the user has rated or put it off for good.
     */
    public void ʾ() {
        if (preferences.getBoolean(RATE_DONE, false)) {
            return;
        }
        new AlertDialog.Builder(ˊ)
                .setTitle(R.string.rate_title)
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate_now, new RateClickListener(this, preferences))
                .setNegativeButton(R.string.rate_later, new LaterClickListener(this, preferences.getInt(RATE_COUNT, 0), preferences))
                .show();
    }

    /**
     * Registers for push messages unless a registration id is stored.
     */
    public void ˋ() {
        ʽ = preferences.getString(REGISTRATION_ID, null);
        if (ʽ == null) {
            new ReflectSetupTask(this).execute();
        }
    }

    public static void ˊ(ر helper, Context context, String registrationId) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(REGISTRATION_ID, registrationId).commit();
    }

    /**
     * Hands a new registration id on to the data report.
     */
    public void ʽ() {
        if (ˎ != null) {
            new BlueKaiReportTask(this).execute();
        }
    }

    /**
     * Starts the data report: the advertising id is fetched, then both ids are reported.
     */
    public void ˎ() {
        ˎ = BlueKai.getInstance((DataPostedListener) ˊ);
        new ReflectFetchTask(this).execute();
        new BlueKaiReportTask(this).execute();
    }

    public String ˊ(Context context) throws IOException {
        return AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
    }

    /**
     * Fills the reported fields with the ids known so far.
     */
    public void ͺ() {
        ι = ͺ == null ? "" : ͺ;
        ʾ = ʽ == null ? "" : ʽ;
    }

    /**
     * The banner was clicked.
     */
    public void ʻ() {
        new BlueKaiReportTask(this).execute();
    }

    /**
     * The interstitial was clicked.
     */
    public void ᐝ() {
        new BlueKaiReportTask(this).execute();
    }

    /**
     * More apps: loads the interstitial, which MainActivity shows once loaded.
     */
    public void ˊ() {
        if (interstitial == null) {
            interstitial = new MoPubInterstitial(ˊ, adUnitIds[1]);
            interstitial.setInterstitialAdListener((MoPubInterstitial.InterstitialAdListener) ˊ);
            backupInterstitial = new MoPubInterstitial(ˊ, adUnitIds[4]);
            backupInterstitial.setInterstitialAdListener((MoPubInterstitial.InterstitialAdListener) ˊ);
        }
        interstitial.ᐝ();
    }

    public MoPubInterstitial ʿ() {
        return interstitial;
    }

    public MoPubInterstitial ˈ() {
        return backupInterstitial;
    }

    /**
     * Loads the banner.
     */
    public void ι() {
        banner.setAdUnitId(adUnitIds[0]);
        banner.setBannerAdListener((MoPubView.BannerAdListener) ˊ);
        banner.ˋ();
    }
}

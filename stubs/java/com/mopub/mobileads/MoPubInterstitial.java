package com.mopub.mobileads;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the MoPub ad SDK's interstitial, which can't be had here. It shows no ad: a load
 * reports it loaded, and a show of a loaded one reports it shown, through its listener.
 */
public class MoPubInterstitial {

    /**
     * Interstitial events: loaded, failed, shown, clicked, dismissed.
     */
    public interface InterstitialAdListener {
        void ˊ(MoPubInterstitial interstitial);

        void ˊ(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

        void ˋ(MoPubInterstitial interstitial);

        void ˎ(MoPubInterstitial interstitial);

        void ˏ(MoPubInterstitial interstitial);
    }

    private final String adUnitId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public MoPubInterstitial(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Loads the interstitial of the ad unit.
     */
    public void ᐝ() {
        Log.i("MoPubInterstitial", "load " + adUnitId);
        loaded = true;
        if (listener != null) {
            listener.ˊ(this);
        }
    }

    /**
     * Shows the loaded interstitial; false when none is loaded.
     */
    public boolean ʼ() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        Log.i("MoPubInterstitial", "show " + adUnitId);
        if (listener != null) {
            listener.ˋ(this);
        }
        return true;
    }

    public void destroy() {
        Log.i("MoPubInterstitial", "destroy " + adUnitId);
        listener = null;
    }
}

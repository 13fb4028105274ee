package com.mopub.mobileads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

/**
 * Stand-in for the MoPub ad SDK's banner view, which can't be had here. It shows no ad: a load
 * reports the banner loaded through its listener.
 */
public class MoPubView extends FrameLayout {

    /**
     * Banner events: loaded, failed, clicked, expanded, collapsed.
     */
    public interface BannerAdListener {
        void ˊ(MoPubView view);

        void ˊ(MoPubView view, MoPubErrorCode errorCode);

        void ˋ(MoPubView view);

        void ˎ(MoPubView view);

        void ˏ(MoPubView view);
    }

    private String adUnitId;
    private BannerAdListener listener;

    public MoPubView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    /**
     * Loads the banner of the ad unit.
     */
    public void ˋ() {
        Log.i("MoPubView", "load " + adUnitId);
        if (listener != null) {
            listener.ˊ(this);
        }
    }

    public void destroy() {
        Log.i("MoPubView", "destroy " + adUnitId);
        listener = null;
    }
}

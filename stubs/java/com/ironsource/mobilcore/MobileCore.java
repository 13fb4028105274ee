package com.ironsource.mobilcore;

import android.app.Activity;
import android.widget.ListAdapter;

/**
 * Stand-in for the mobileCore ad SDK, which can't be had here.
 */
public final class MobileCore {

    private MobileCore() {
    }

    public static NativeAdsAdapter buildNativeAdsAdapter(Activity activity, ListAdapter adapter, int adLayout) {
        return new NativeAdsAdapter(activity, adapter, adLayout);
    }
}

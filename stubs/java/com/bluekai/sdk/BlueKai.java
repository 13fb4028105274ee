package com.bluekai.sdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bluekai.sdk.listeners.DataPostedListener;

/**
 * Stand-in for the BlueKai data SDK, which can't be had here: each pair put goes to the log
 * instead of BlueKai's servers, and the listener is told on the main thread.
 */
public final class BlueKai {

    private static final String TAG = "BlueKai";
    private final DataPostedListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private BlueKai(DataPostedListener listener) {
        this.listener = listener;
    }

    public static BlueKai getInstance(DataPostedListener listener) {
        return new BlueKai(listener);
    }

    public void put(final String key, final String value) {
        Log.i(TAG, "put " + key + "=" + value);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDataPosted(true, key);
            }
        });
    }

    public void resume() {
        Log.i(TAG, "resume");
    }
}

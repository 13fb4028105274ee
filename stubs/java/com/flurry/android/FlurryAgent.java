package com.flurry.android;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Flurry analytics SDK, which can't be had here: sessions and events go to the
 * log instead of Flurry's servers.
 */
public final class FlurryAgent {

    private static final String TAG = "FlurryAgent";
    private static boolean logEvents;

    private FlurryAgent() {
    }

    public static void setUseHttps(boolean useHttps) {
    }

    public static void setLogEnabled(boolean logEnabled) {
    }

    public static void setLogEvents(boolean enabled) {
        logEvents = enabled;
    }

    public static void setLogLevel(int level) {
    }

    public static void onStartSession(Context context, String apiKey) {
        Log.i(TAG, "session start " + context.getClass().getSimpleName());
    }

    public static void onEndSession(Context context) {
        Log.i(TAG, "session end " + context.getClass().getSimpleName());
    }

    public static void logEvent(String eventId) {
        if (logEvents) {
            Log.i(TAG, "event " + eventId);
        }
    }
}

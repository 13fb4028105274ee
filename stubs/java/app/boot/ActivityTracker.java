package app.boot;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for an analytics SDK's activity tracker, which can't be had here: it logs the activity
 * shown.
 */
public final class ActivityTracker {

    private ActivityTracker() {
    }

    public static void track(Activity activity) {
        Log.i("ActivityTracker", "track " + activity.getClass().getSimpleName());
    }
}

package app.boot;

import android.util.Log;

/**
 * Stand-in for an ad SDK's controller, which can't be had here: it is told when the app pauses
 * and resumes, and logs it.
 */
public final class AdController {

    private static final AdController INSTANCE = new AdController();

    private AdController() {
    }

    public static AdController getInstance() {
        return INSTANCE;
    }

    public void pause() {
        Log.i("AdController", "pause");
    }

    public void resume() {
        Log.i("AdController", "resume");
    }
}

/*
 * Starts the activity named by the launcher intent and checks that it hides the action bar, shows
 * a bitmap background and has not yet started anything. After a real 2.2-second wait and an idle
 * of the main looper, it expects MainActivity to have been started and the splash to be finishing.
 */
package app.boot;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import com.actionbarsherlock.app.SherlockActivity;
import com.solrivio.PhotoChangeBackgroundnative.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashActivityTest extends AppTest {

    @Test
    public void launcherShowsItsImageThenOpensMainActivity() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class comes from the launcher intent, so the test follows whatever activity the
        // manifest marks as the launcher.
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

        assertFalse(((SherlockActivity) splash).getSupportActionBar().isShowing());
        assertTrue(splash.findViewById(R.id.RelativeLayout1).getBackground() instanceof BitmapDrawable);
        assertNull(shadowOf(splash).getNextStartedActivity());

        // The sleep is in wall-clock time before the looper is idled, so the test expects the
        // splash delay to be shorter than 2.2 seconds.
        Thread.sleep(2200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}

/*
 * Runs the app under Robolectric as one test: starts the local content server, installs a package
 * named for Google Play services so the availability check passes, and opens the launcher
 * activity. It then polls the main looper for up to 5 seconds for the next started activity and
 * opens it. Next it polls for up to 10 seconds until the Latest list's adapter has rows. Each
 * screen's action bar, texts and shown dialogs are printed, and a PNG of it is saved.
 */
package host;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.app.SherlockFragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start on this machine, where Robolectric is its host: runs the content server
 * stand-in, opens the app from its launcher as a device would (SplashActivity, then the
 * MainActivity that it opens), prints what each screen shows and writes a PNG of each under
 * target/. README.md gives the command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        ContentServer server = ContentServer.start();
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        shadowOf(app.getPackageManager()).installPackage(playServices);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = open(launch);
        show("splash", splash);

        Intent next = null;
        for (long end = System.currentTimeMillis() + 5000; next == null && System.currentTimeMillis() < end; Thread.sleep(100)) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        System.out.println("splash finished: " + splash.isFinishing());
        Activity main = open(next);
        ListView latest = (ListView) main.findViewById(com.solrivio.PhotoChangeBackgroundnative.R.id.lsv_latest);
        for (long end = System.currentTimeMillis() + 10000; (latest.getAdapter() == null || latest.getAdapter().isEmpty())
                && System.currentTimeMillis() < end; Thread.sleep(100)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        show("main", main);
        server.stop();
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void show(String name, Activity activity) throws Exception {
        System.out.println("== " + activity.getClass().getSimpleName());
        if (activity instanceof SherlockFragmentActivity) {
            com.actionbarsherlock.app.ActionBar bar = ((SherlockFragmentActivity) activity).getSupportActionBar();
            System.out.println("title: " + bar.getTitle());
            for (int i = 0; i < bar.getTabCount(); i++) {
                System.out.println("tab: " + bar.getTabAt(i).getText() + (bar.getSelectedNavigationIndex() == i ? " (selected)" : ""));
            }
        } else if (activity instanceof SherlockActivity) {
            System.out.println("action bar shown: " + ((SherlockActivity) activity).getSupportActionBar().isShowing());
        }
        View content = activity.findViewById(android.R.id.content);
        System.out.println("background image: " + (((ViewGroup) content).getChildAt(0).getBackground() != null));
        for (String line : texts(content, new ArrayList<String>(), true)) {
            System.out.println(line);
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog instanceof AlertDialog) {
                System.out.println("dialog: " + shadowOf((AlertDialog) dialog).getTitle() + " / " + shadowOf((AlertDialog) dialog).getMessage());
            }
        }
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/start-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + png);
    }

    /**
     * The texts of a view's tree; onScreen keeps only what lies on the screen.
     */
    private static List<String> texts(View view, List<String> lines, boolean onScreen) {
        if (onScreen && !view.getGlobalVisibleRect(new Rect())) {
            return lines;
        }
        if (view instanceof ListView) {
            ListAdapter adapter = ((ListView) view).getAdapter();
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                // Rows are built fresh through the adapter and are never attached to the window,
                // so they are read with onScreen false; a visible-rect check would drop them all.
                List<String> row = texts(adapter.getView(i, null, (ListView) view), new ArrayList<String>(), false);
                lines.add("row: " + String.join(" | ", row));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), lines, onScreen);
            }
        } else if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            lines.add(((TextView) view).getText().toString());
        }
        return lines;
    }
}

/*
 * Loads an image from the app's assets as a Drawable and applies it as a view background or a menu
 * item icon. Both public methods share the private loader, which closes the asset stream even when
 * decoding throws.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.actionbarsherlock.view.MenuItem;

import java.io.IOException;
import java.io.InputStream;

/**
 * Sets views' backgrounds and menu items' icons from the images in the app's assets.
 */
public class ء {

    public static void ˊ(View view, String assetName) throws IOException {
        view.setBackgroundDrawable(ˊ(view.getContext(), assetName));
    }

    public static void ˊ(Context context, MenuItem item, String assetName) throws IOException {
        item.setIcon(ˊ(context, assetName));
    }

    private static Drawable ˊ(Context context, String assetName) throws IOException {
        // A missing asset throws IOException here, and it passes on to the caller.
        InputStream in = context.getAssets().open(assetName);
        try {
            return Drawable.createFromStream(in, assetName);
        } finally {
            in.close();
        }
    }
}

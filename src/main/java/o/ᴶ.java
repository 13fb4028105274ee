package o;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Alerts the user with a title, a message and an OK button.
 */
public class ᴶ {

    public void ˊ(Context context, String title, String message, Boolean status) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}

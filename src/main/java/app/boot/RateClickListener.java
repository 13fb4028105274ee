/*
 * On click, reads an Activity from a field of the outer object by reflection. It builds an Intent
 * whose action and URI prefix come from decode, with the application's package name appended to
 * the URI. It starts that Intent from the Activity, then stores a boolean flag in the preferences
 * and dismisses the dialog. Reflection failures escape unchecked through rethrow.
 */
package app.boot;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import java.lang.reflect.Field;

public final class RateClickListener implements DialogInterface.OnClickListener {
    private SharedPreferences preferences;
    private Object outer;
    private static final byte[] ENCODED = new byte[]{83, 71, 40, 112, 18, -5, 19, 2, -1, 0, -49, 64, 10, 11, -10, 14,
            11, -65, 56, 7, 22, -6, 11, 4, -59, 45, -8, 1, 23, -7, 22, -2, -1, 20, -53, -6, 5, 58, 6, 20, -14, 13, 8,
            12, -47, 47, 0, -34, -12, 24, -10, 4};

    public RateClickListener(Object o, SharedPreferences sharedPreferences) {
        outer = o;
        preferences = sharedPreferences;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        try {
            Object o = outer;
            // getDeclaredField finds the field at any access level, but the getField lookup below
            // only finds public fields, so the field must be public.
            Field field = Class.forName("o.\u0631").getDeclaredField("\u02ca");
            Object o2 = outer;
            Field field2 = Class.forName("o.\u0631").getField("\u02ca");
            Object t = field2.get(o2);
            // The package name is taken from this Activity's application context.
            Activity m = (Activity) t;
            byte a2 = ENCODED[9];
            // Opens a URI built from a decoded prefix and the app's package name
            Intent intent = new Intent(decode(a2, a2, a2).intern(), Uri.parse(decode(ENCODED[43], ENCODED[7], ENCODED[49] + 1).intern() + (m).getApplicationContext().getPackageName()));
            Intent intent2 = null;
            intent2 = intent;
            // With no app to open the link, the flag is still stored and the dialog dismissed.
            try {
                ((Activity) field.get(o)).startActivity(intent2);
            } catch (ActivityNotFoundException e) {
            }
            SharedPreferences.Editor edit;
            SharedPreferences.Editor editor = edit = preferences.edit();
            editor.putBoolean(decode(ENCODED[4] - 1, ENCODED[19], ENCODED[25] - 1).intern(), true);
            // commit writes synchronously, so the flag is on storage before the dialog closes.
            editor.commit();
            dialogInterface.dismiss();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Decodes a string from the ENCODED table.
    private static String decode(int i, int i2, int i3) {
        // The output has 26-3*i2 bytes, so an i2 above 8 gives a negative size and throws
        // NegativeArraySizeException. The first byte is i+97, and each later byte adds
        // ENCODED[k]-5, with k starting at i3+4.
        byte[] bArr = ENCODED;
        int i4 = i + 97;
        int i5 = i3 + 4;
        byte[] bArr2 = new byte[(26 - (i2 * 3))];
        int i6 = 0;
        while (true) {
            bArr2[i6] = (byte) i4;
            i6++;
            if (i6 != bArr2.length) {
                i4 = (i4 + bArr[i5]) - 5;
                i5++;
            } else {
                return new String(bArr2, 0);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}

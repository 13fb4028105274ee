/*
 * Handles a dialog button click by writing to the given preferences and then dismissing the
 * dialog. If the count passed in has reached three, it stores a boolean flag. Otherwise it stores
 * that count plus one. decode supplies the key for both writes.
 */
package app.boot;

import android.content.DialogInterface;
import android.content.SharedPreferences;

public final class LaterClickListener implements DialogInterface.OnClickListener {
    /**
     * Count as given at construction; onClick reads it but never changes it.
     */
    private int count;
    private SharedPreferences preferences;
    private Object outer;
    private static final byte[] ENCODED = new byte[]{67, -117, -7, 66, 18, -18, 16, 2, -14, 1, 18, -12, 12, -19, 8,
            12, -4, 10, -3, -11, -5, 8, -5};

    public LaterClickListener(Object o, int i, SharedPreferences sharedPreferences) {
        outer = o;
        count = i;
        preferences = sharedPreferences;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // After three prompts a flag is stored, otherwise the prompt count is raised
        if (count >= 3) {
            SharedPreferences.Editor editor;
            SharedPreferences.Editor putBoolean = editor = preferences.edit();
            // decode's output length is 11*i+5, so passing ENCODED[9]-1 instead of ENCODED[9]
            // gives a key 11 bytes shorter than the count key.
            int i2 = ENCODED[9] - 1;
            String s = decode(i2, i2, i2).intern();
            putBoolean.putBoolean(s, true);
            // commit writes synchronously on the calling thread before the dialog is dismissed.
            putBoolean.commit();
        } else {
            SharedPreferences.Editor editor;
            SharedPreferences.Editor putInt = editor = preferences.edit();
            byte b = ENCODED[9];
            String s = decode(b, b, b).intern();
            putInt.putInt(s, count + 1);
            putInt.commit();
        }
        dialogInterface.dismiss();
    }

    // Decodes a string from the ENCODED table.
    private static String decode(int i, int i2, int i3) {
        // The first byte is 114-17*i3. Each later byte subtracts ENCODED[k] and adds 1, with k
        // starting at 4*i2+4.
        int i4 = (i2 * 4) + 4;
        int i5 = 114 - (i3 * 17);
        byte[] bArr = new byte[((i * 11) + 5)];
        int length = bArr.length - 1;
        int i6 = -1;
        int i7 = i5;
        int i8 = i4;
        int i9 = i6;
        while (true) {
            i9++;
            bArr[i9] = (byte) i7;
            if (i9 == length) {
                return new String(bArr, 0);
            }
            int i10 = ENCODED[i8];
            i8++;
            i7 = (i7 - i10) + 1;
        }
    }
}

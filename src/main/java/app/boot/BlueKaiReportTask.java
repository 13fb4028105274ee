/*
 * Runs on a background thread. It calls a no-argument method on the outer object through
 * reflection, then reads two string fields from that object. For each field that is non-empty, it
 * stores the value in the outer object's BlueKai instance under a key built by decode. Every
 * reflective field read and call uses the outer object as receiver. Any failure leaves the task
 * unchecked through rethrow.
 */
package app.boot;

import android.os.AsyncTask;

import com.bluekai.sdk.BlueKai;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class BlueKaiReportTask extends AsyncTask<Object, String, Object> {
    /**
     * Table of signed byte steps that decode walks; single entries are also used to compute
     * decode's arguments.
     */
    private static final byte[] ENCODED = new byte[]{67, -117, -7, 66, 18, -24, -9, 45, 6, 41, -59, 38, 59, 26, 1,
            -9, 39, 25, 18, 6, -24, -9, 6};
    /**
     * Receiver for every reflective field read and method call, so it must be an instance of the
     * reflected class.
     */
    private Object outer;

    public BlueKaiReportTask(Object outer) {
        this.outer = outer;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        try {
            Object o = outer;
            Method method = Class.forName("o.\u0631").getMethod("\u037a", null);
            Object[] objects = null;
            try {
                method.invoke(o, objects);
            } catch (Throwable throwable) {
                // Throws the cause from the invoke wrapper, so the caller sees the invoked
                // method's own exception.
                throw throwable.getCause();
            }
            Object o2 = outer;
            Field docId = Class.forName("o.\u0631").getDeclaredField("\u1fbe");
            Object t = docId.get(o2);
            // A null field value makes equals throw; only an empty string skips the put.
            String string = (String) t;
            // Sends each non-empty value to BlueKai
            if (!string.equals("")) {
                decode(ENCODED[8] - 1, ENCODED[8] - 1, (ENCODED[8] - 1) | 10);
                decode(ENCODED[14], ENCODED[14] + 1, ENCODED[4]);
                Object o4 = outer;
                Field blueKai = Class.forName("o.\u0631").getField("\u02ce");
                Object t2 = blueKai.get(o4);
                ((BlueKai) t2).put(decode(ENCODED[14] - 1, (ENCODED[14] - 1) + 2, (ENCODED[14] - 1) + 2 + 2),
                        (String) Class.forName("o.\u0631").getField("\u1fbe").get(outer));
            }
            Object o6 = outer;
            Field docId2 = Class.forName("o.\u0631").getDeclaredField("\u02be");
            Object t3 = docId2.get(o6);
            String string2 = (String) t3;
            if (!string2.equals("")) {
                decode(ENCODED[8] - 1, ENCODED[8] - 1, (ENCODED[8] - 1) | 10);
                decode(ENCODED[14], ENCODED[14] - 1, (ENCODED[14] - 1) + 3);
                Object o3 = outer;
                Field blueKai2 = Class.forName("o.\u0631").getField("\u02ce");
                Object t4 = blueKai2.get(o3);
                ((BlueKai) t4).put(decode(ENCODED[14] - 1, ENCODED[14] - 1, ENCODED[14] - 1),
                        (String) Class.forName("o.\u0631").getField("\u02be").get(outer));
            }
            // On success the task's result is always an empty string.
            Object object = "";
            return object;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Decodes a string from the ENCODED table.
    private static String decode(int i, int i2, int i3) {
        // The output has 2*i+2 bytes, so i of 0 gives two bytes. The first byte is 110-6*i2, and
        // each later byte adds ENCODED[k]-17, with k starting at 22-i3. With high byte 0, the
        // String constructor maps each byte b to the char b & 0xff.
        byte[] bArr = new byte[(i * 2) + 2];
        int i4 = 21 - i3;
        int i5 = 0;
        int length = bArr.length - 1;
        int i6 = 110 - (i2 * 6);
        while (true) {
            bArr[i5] = (byte) i6;
            if (i5 != length) {
                int i7 = i4 + 1;
                i6 += ENCODED[i7] - 17;
                i5++;
                i4 = i7;
            } else {
                return new String(bArr, 0).intern();
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The unchecked cast lets a checked throwable leave a method that declares none. The
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) th;
    }
}

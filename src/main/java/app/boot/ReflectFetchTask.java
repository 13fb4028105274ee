/*
 * Runs on a background thread. It reads a Context from a field of the outer object and passes it
 * to a reflected one-argument method. The method's return value is stored in another field of the
 * outer object. The task returns an empty string on success; if an Exception occurs, it returns a
 * decoded prefix followed by the exception message.
 */
package app.boot;

import android.content.Context;
import android.os.AsyncTask;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ReflectFetchTask extends AsyncTask<Object, String, Object> {
    private static final byte[] ENCODED = new byte[]{15, -34, 73, -78, -63, -18, -15, -21, 64, -44, -12, -26, -13};
    private Object outer;

    public ReflectFetchTask(Object outer) {
        this.outer = outer;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        try {
            String string = "";
            try {
                Object o = outer;
                Object r2 = outer;
                Object field = outer;
                Class<?> element = Class.forName("o.\u0631");
                Field field1 = element.getDeclaredField("\u02cb");
                Object t = field1.get(field);
                Class[] classes = {Context.class};
                // getMethod only resolves public methods, including inherited ones, with a single
                // Context parameter.
                Method method = element.getMethod("\u02ca", classes);
                Object[] objects = {t};
                Object r1;
                try {
                    r1 = method.invoke(r2, objects);
                } catch (Throwable throwable) {
                    // This cause is thrown inside the try that catches Exception. An Exception
                    // from the invoked method therefore becomes the returned message, while an
                    // Error reaches the outer catch and rethrow.
                    throw throwable.getCause();
                }
                Field field2 = element.getDeclaredField("\u037a");
                field2.set(o, r1);
                decode(0, 0, 1).intern();
            } catch (Exception e) {
                StringBuilder s = new StringBuilder(decode(1, 1, 0).intern());
                // A null message is appended as the text "null".
                string = s.append(e.getMessage()).toString();
            }
            return string;

        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Decodes a string from the ENCODED table.
    private static String decode(int i, int i2, int i3) {
        // The output has 3*i+4 bytes, and the first byte is 2*i3+69. Because i8 is incremented
        // before use, the first table read is at index 10-6*i2. Each later byte is the previous
        // minus ENCODED[k] minus 18. For example, decode(1, 1, 0) yields 7 bytes and reads from
        // index 4 onward.
        int i4 = (i3 * 2) + 69;
        int i5 = 9 - (i2 * 6);
        byte[] bArr = new byte[(i * 3) + 4];
        int i6 = 0;
        int length = bArr.length - 1;
        int i7 = i4;
        int i8 = i5;
        while (true) {
            i8++;
            bArr[i6] = (byte) i7;
            if (i6 != length) {
                i6++;
                i7 = i7 - ENCODED[i8] - 18;
            } else {
                return new String(bArr, 0);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}

/*
 * Runs on a background thread. It lazily creates an AppBootstrap from the outer object's Context
 * field and caches it in another field. It calls run on that instance with one decoded argument
 * and stores the returned string on the outer object. It then builds a message from a decoded
 * prefix and that string, and invokes a no-argument method on the outer object. Finally it calls a
 * static method of the reflected class with the outer object, its Context and the stored string.
 * An IOException at any step makes the result a decoded prefix plus its message, and other
 * failures escape unchecked.
 */
package app.boot;

import android.content.Context;
import android.os.AsyncTask;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ReflectSetupTask extends AsyncTask<Object, String, Object> {
    private static final byte[] ENCODED = new byte[]{25, -1, -123, 101, 45, 0, -3, 3, -82, 26, -1, 4, 0, 2, -5, 4,
            -6, 3, 4, 0, -6, -13, 2, -30, 27, 33, 17, -13, -6, 2, -69, 82, -13, 2, 2, 10, 1, -15, 13, -13, -1, -56,
            -12, 82, -13, 2, 2, 10, 1, -2, -17, 19, -11, 6, -1, -78, 73, -5, -39};
    /**
     * Used only to derive decode arguments and never written in this class: seed & 480 is 84 & 480
     * = 64, and seed >>> 2 is 21.
     */
    private static int seed = 84;
    private Object outer;

    public ReflectSetupTask(Object outer) {
        this.outer = outer;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        try {
            String string;
            try {
                Object o = outer;
                Class<?> element = Class.forName("o.\u0631");
                Field field = element.getDeclaredField("\u02bb");
                Object field1 = field.get(o);
                // Creates the instance on first use
                if (field1 == null) {
                    Object o2 = outer;
                    Object owner = outer;
                    Field field2 = Class.forName("o.\u0631").getField("\u02cb");
                    Object t = field2.get(owner);
                    AppBootstrap createInstance = AppBootstrap.create((Context) t);
                    Field field3 = Class.forName("o.\u0631").getField("\u02bb");
                    field3.set(o2, createInstance);
                }
                Object o3 = outer;
                Object field4 = outer;
                Field field5 = Class.forName("o.\u0631").getField("\u02bb");
                Object t = field5.get(field4);
                // Read back from the field rather than taken from createInstance, so both the new
                // and the existing instance go through the same path.
                AppBootstrap loader = (AppBootstrap) t;
                String[] strArr = new String[1];
                int i = seed & 480;
                byte b = ENCODED[53];
                strArr[0] = decode(i, b, b + 1).intern();
                String str = loader.run(strArr);
                Field field6 = Class.forName("o.\u0631").getDeclaredField("\u02bd");
                // The string is stored before the later steps, which read it back from the same
                // field.
                field6.set(o3, str);
                // With i2 = seed >>> 2 = 21, decode starts reading the table at index 25.
                String string2 = decode(ENCODED[4] + 1, seed >>> 2, -ENCODED[23]).intern();
                Object o4 = outer;
                Field field7 = Class.forName("o.\u0631").getField("\u02bd");
                Object t2 = field7.get(o4);
                StringBuilder s = new StringBuilder(string2);
                // This prefix and run result form the task's result when no IOException occurs.
                string = s.append((String) t2).toString();
                decode(ENCODED[5], ENCODED[26], ENCODED[5]).intern();
                Object o5 = outer;
                Class[] anObject2 = null;
                Object[] anObject = null;
                Method method = Class.forName("o.\u0631").getMethod("\u02bd", anObject2);
                try {
                    method.invoke(o5, anObject);
                } catch (Throwable throwable) {
                    // Throwing the cause lets an IOException from the invoked method reach the
                    // IOException handler below instead of staying wrapped.
                    throw throwable.getCause();
                }
                Object o6 = outer;
                Object r2 = outer;
                Field field8 = Class.forName("o.\u0631").getField("\u02cb");
                Object t3 = field8.get(r2);
                Object r3 = outer;
                Field field9 = Class.forName("o.\u0631").getField("\u02bd");
                Object t4 = field9.get(r3);
                Class[] classes = {Class.forName("o.\u0631"), Context.class, String.class};
                // getDeclaredMethod also finds non-public methods, and the null receiver below
                // requires the method to be static.
                Method method2 = Class.forName("o.\u0631").getDeclaredMethod("\u02ca", classes);
                Object[] objects = {o6, t3, t4};
                try {
                    method2.invoke(null, objects);
                } catch (Throwable throwable) {
                    throw throwable.getCause();
                }
            } catch (IOException e) {
                StringBuilder s = new StringBuilder(decode(ENCODED[4], ENCODED[5], ENCODED[13]).intern());
                // Only IOException is turned into a message; any other exception goes to the outer
                // catch.
                string = s.append(e.getMessage()).toString();
            }
            return string;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Decodes a string from the ENCODED table.
    private static String decode(int i, int i2, int i3) {
        // The output has i3+5 bytes, so an i3 below -5 throws NegativeArraySizeException. The
        // first byte is 114-i, and each later byte adds ENCODED[k], with k starting at i2+4.
        int i4 = 114 - i;
        byte[] bArr = new byte[(i3 + 5)];
        int i5 = 0;
        int length = bArr.length - 1;
        int i6 = i2 + 4;
        int i7 = i4;
        while (true) {
            bArr[i5] = (byte) i7;
            if (i5 != length) {
                i7 += ENCODED[i6];
                i5++;
                i6++;
            } else {
                return new String(bArr, 0);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The unchecked cast lets a checked throwable such as one from invoke leave
        // doInBackground, which declares none.
        throw (T) th;
    }
}

package app.boot;

/**
 * Hands class lookups on to ClassLookup.
 */
public final class ClassLoadHelper {

    private ClassLoadHelper() {
    }

    public static Class<?> loadClass(String name) throws ClassNotFoundException {
        return ClassLookup.find(name);
    }
}

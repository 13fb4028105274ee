package app.boot;

/**
 * Hands class lookups on to ClassLookup.
 */
public final class BootstrapLoader {

    private BootstrapLoader() {
    }

    public static Class<?> loadClass(String name) throws ClassNotFoundException {
        return ClassLookup.find(name);
    }
}

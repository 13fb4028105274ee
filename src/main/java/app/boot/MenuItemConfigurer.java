package app.boot;

/**
 * Hands class lookups on to ClassLookup.
 */
public final class MenuItemConfigurer {

    private MenuItemConfigurer() {
    }

    public static Class<?> loadClass(String name) throws ClassNotFoundException {
        return ClassLookup.find(name);
    }

    public static Class<?> resolveClass(String name) throws ClassNotFoundException {
        return ClassLookup.find(name);
    }
}

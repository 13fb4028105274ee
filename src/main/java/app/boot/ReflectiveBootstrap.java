package app.boot;

/**
 * Hands class lookups on to ClassLookup.
 */
public final class ReflectiveBootstrap {

    private ReflectiveBootstrap() {
    }

    public static Class<?> lookupClass(String name) throws ClassNotFoundException {
        return ClassLookup.find(name);
    }
}

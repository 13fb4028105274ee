package app.boot;

/**
 * Hands class lookups on to ClassLookup.
 */
public final class ClassResolver {

    private ClassResolver() {
    }

    public static Class<?> resolve(String name) throws ClassNotFoundException {
        return ClassLookup.find(name);
    }

    public static Class<?> findClass(String name) throws ClassNotFoundException {
        return ClassLookup.find(name);
    }
}

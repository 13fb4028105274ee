package app.boot;

/**
 * Resolves the app's classes by name for the reflective calls. The other lookup helpers hand on
 * to this one.
 */
public final class ClassLookup {

    private ClassLookup() {
    }

    public static Class<?> find(String name) throws ClassNotFoundException {
        return Class.forName(name);
    }
}

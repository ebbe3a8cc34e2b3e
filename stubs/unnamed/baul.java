// Stand-in for the app maker's own fluent logging library (not served by any registry): the platform
// lookup that gives a logger its backend. The backend it hands out writes nothing.
package unnamed;

public final class baul {
    private static final baul INSTANCE = new baul();

    private baul() {
    }

    public static baul g() {
        return INSTANCE;
    }

    public String b(Class<?> loggingClass) {
        return loggingClass.getName();
    }

    public static batn d(String loggerName) {
        return new batn();
    }
}

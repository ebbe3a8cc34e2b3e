// Stand-in for the app maker's own fluent logging library (not served by any registry): the platform
// lookup that gives a logger its backend. The backend it hands out writes nothing.
package unnamed;

public final class LoggerPlatform {
    private static final LoggerPlatform INSTANCE = new LoggerPlatform();

    private LoggerPlatform() {
    }

    public static LoggerPlatform g() {
        return INSTANCE;
    }

    public String b(Class<?> loggingClass) {
        return loggingClass.getName();
    }

    public static LoggerBackend d(String loggerName) {
        return new LoggerBackend();
    }
}

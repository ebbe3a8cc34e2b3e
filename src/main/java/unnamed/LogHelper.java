package unnamed;

/**
 * Shared helpers of log statements: logging a message with its cause at a given log site, and
 * joining a message prefix with a number.
 */
public final class LogHelper {
    private LogHelper() {
    }

    /** An instance for a class that keeps one as its logger field (UnpluggedToolbar); the helpers themselves are static. */
    public static LogHelper create() {
        return new LogHelper();
    }

    public static void logWithCause(basz api, String message, String className, String methodName, int line, String fileName, Throwable cause) {
        api.withCause(cause).at(className, methodName, line, fileName).log(message);
    }

    public static void log(basz api, String message, String className, String methodName, int line, String fileName, Throwable cause) {
        logWithCause(api, message, className, methodName, line, fileName, cause);
    }

    public static String concat(long value, String prefix) {
        return prefix + value;
    }
}

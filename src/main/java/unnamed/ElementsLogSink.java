package unnamed;

/**
 * Logging sink; errors carry their throwable, plain messages do not.
 */
public interface ElementsLogSink {
    void logError(LogType type, String message, Throwable error);

    void logMessage(LogType type, String message);

    void flush();

    /** The same as logError, under the name other callers use. */
    default void log(LogType type, String message, Throwable error) {
        logError(type, message, error);
    }
}

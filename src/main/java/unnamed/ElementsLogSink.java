package unnamed;

/**
 * Logging sink; errors carry their throwable, plain messages do not.
 */
public interface ElementsLogSink {
    void logError(LogType type, String message, Throwable error);

    void logMessage(LogType type, String message);

    void flush();
}

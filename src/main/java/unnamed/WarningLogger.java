package unnamed;

/**
 * Logs a warning from the net stack (the delayed-event store, page files). The throwable may be
 * null when the warning has no cause.
 */
public interface WarningLogger {

    void logWarning(String message, Throwable throwable);
}

package unnamed;

/**
 * Written from its callers: the Elements logger that LogDispatcher and ElementsErrorLogger
 * implement. The abstract members are LogDispatcher's @Override'd ones that take a LogType (the
 * LogEvent2 ones are left out while LogEvent2 is missing); reportError, logMessage and logException
 * are the names ElementBytesLoader and RichTextUtils call, with the same arguments as
 * logWithContext / logWithContextAndThrowable.
 */
public interface ComponentRegistry2 {
    void log(LogType type, String msg, Object... args);

    void logWithContext(LogType type, ConversionContext context, String msg, Object... args);

    void logWithContextAndThrowable(
            LogType type, ConversionContext context, Throwable throwable, String msg, Object... args);

    void dispatchLog(
            LogType type, ConversionContext context, Throwable throwable,
            ErrorAttribution errorAttribution, String msg, Object... args);

    default void reportError(LogType type, ConversionContext context, String msg) {
        logWithContext(type, context, msg);
    }

    default void logMessage(LogType type, ConversionContext context, String msg) {
        logWithContext(type, context, msg);
    }

    default void logException(LogType type, ConversionContext context, Throwable throwable, String msg) {
        logWithContextAndThrowable(type, context, throwable, msg);
    }
}

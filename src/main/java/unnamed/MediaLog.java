/*
 * Keeps one lazily configured logger for each LogCategory and offers static error and warning
 * helpers. The map is filled when the class initializes, so every category has an entry before any
 * helper can run. Each helper looks up its category's logger, selects the level, attaches fixed
 * call-site metadata (class path, method "e" or "w", a line and a file name), optionally attaches
 * a cause, and then logs the format with its arguments.
 */
package unnamed;

import java.util.EnumMap;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

public final class MediaLog {
    public static final Map loggers = new EnumMap<>(LogCategory.class);

    static {
        // Each logger takes the category's tag and 2 as its first two arguments, and takes the
        // level, handlers and formatter from LoggerSettings.DEFAULT.
        final LogCategory[] values = LogCategory.values();
        for (int length = values.length, i = 0; i < length; ++i) {
            final LogCategory logCategory = values[i];
            final String tag = logCategory.tag;
            final LoggerSettingsBase defaults = LoggerSettings.DEFAULT;
            final String string = defaults.name;
            final int priority = defaults.limit;
            final Level level = defaults.level;
            final Set set = defaults.handlers;
            final LogFormatter formatter = defaults.formatter;
            loggers.put(logCategory, new LazyLogger(new LoggerSettings(tag, 2, level, set, formatter)));
        }
    }

    public static void logError(LogCategory category, String format, Object... args) {
        ((basz) ((basz) ((LazyLogger) MediaLog.loggers.get(category)).forError())
                .withCallSite("com/google/android/libraries/youtube/media/utils/MediaLog", "e", 171, "MediaLog.java"))
                .log(format, args);
    }

    /**
     * Same as logError, except that the throwable is attached as the cause before the call site.
     */
    public static void logErrorWithCause(LogCategory category, Throwable cause, String format, Object... args) {
        ((basz) ((basz) ((basz) ((LazyLogger) MediaLog.loggers.get(category)).forError())
                .withCause(cause))
                .withCallSite("com/google/android/libraries/youtube/media/utils/MediaLog", "e", 164, "MediaLog.java"))
                .log(format, args);
    }

    public static void logWarning(LogCategory category, String format, Object... args) {
        ((basz) ((basz) ((LazyLogger) MediaLog.loggers.get(category)).forWarning())
                .withCallSite("com/google/android/libraries/youtube/media/utils/MediaLog", "w", 139, "MediaLog.java"))
                .log(format, args);
    }
}

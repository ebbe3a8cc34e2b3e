/*
 * Warning-level logger keyed by PlayerLogTag. The static block creates one LazyLogger per tag up
 * front. Each logger is built from the tag's string plus the default level, handlers and
 * formatter. log then looks up the logger for the tag and emits the message with its format
 * arguments.
 */
package unnamed;

import java.util.EnumMap;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

public final class PlayerLog {
    public static final int DEFAULT_LEVEL = 0;
    private static final Map LOGGERS;

    static {
        LOGGERS = new EnumMap(PlayerLogTag.class);
        for (PlayerLogTag playerLogTag : PlayerLogTag.values()) {
            LoggerSettingsBase defaults = LoggerSettings.DEFAULT;
            Level level = defaults.level;
            Set tags = defaults.handlers;
            LogFormatter siteOptions = defaults.formatter;
            LOGGERS.put(playerLogTag, new LazyLogger(new LoggerSettings(playerLogTag.tag, 2, level, tags, siteOptions)));
        }
    }

    /**
     * A null tag makes EnumMap.get return null, so the call on the result throws
     * NullPointerException.
     */
    public static void log(PlayerLogTag tag, String message, Object... args) {
        ((basz) ((basz) ((LazyLogger) LOGGERS.get(tag)).forWarning())
                .withSite("com/google/android/libraries/youtube/player/internal/utils/PlayerLog", "w", 114, "PlayerLog.java"))
                .log(message, args);
    }
}

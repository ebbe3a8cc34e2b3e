// Stand-in for the app maker's own fluent logging library (not served by any registry): the settings
// a logger is built from. The library's default values are not known; DEFAULT holds plain ones (every
// level, no handlers, no formatter), and the loggers built from any settings drop every call.
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.logging.Level;

public final class LoggerSettings extends LoggerSettingsBase {
    public static final LoggerSettingsBase DEFAULT = new LoggerSettings(null, 0, Level.ALL, Collections.emptySet(), null);

    public LoggerSettings(String name, int limit, Level level, Set handlers, LogFormatter formatter) {
        super(name, limit, level, handlers, formatter);
    }
}

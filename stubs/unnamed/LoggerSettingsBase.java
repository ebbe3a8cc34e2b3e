// Stand-in for the app maker's own fluent logging library (not served by any registry): the settings
// a logger is built from (name, priority limit, level, handlers, formatter). It only holds them.
package unnamed;

import java.util.Set;
import java.util.logging.Level;

public abstract class LoggerSettingsBase {
    public final String name;
    public final int limit;
    public final Level level;
    public final Set handlers;
    public final LogFormatter formatter;

    protected LoggerSettingsBase(String name, int limit, Level level, Set handlers, LogFormatter formatter) {
        this.name = name;
        this.limit = limit;
        this.level = level;
        this.handlers = handlers;
        this.formatter = formatter;
    }
}

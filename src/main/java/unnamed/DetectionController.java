/*
 * Task that owns a BindingPair config, which its direction and presence callbacks publish events
 * to. A static block sets up logging under the tag "lsf".
 */
package unnamed;

import java.util.Set;
import java.util.logging.Level;

public final class DetectionController implements Task {

    public static final int DEFAULT_ID = 0;
    private static final String TAG = "lsf";
    public final BindingPair config;

    static {
        LoggerSettingsBase settings = LoggerSettings.DEFAULT;
        String name = settings.name;
        int priority = settings.limit;
        Level level = settings.level;
        Set keys = settings.handlers;
        LogFormatter handler = settings.formatter;
        // Copies level, handlers and formatter from the defaults but replaces the name with "lsf"
        // and the limit with 2.
        LoggerSettings backend = new LoggerSettings("lsf", 2, level, keys, handler);
        new LazyLogger(backend);
    }

    public DetectionController(BindingPair bindingPair) {
        new DirectionCallback(this);
        new PresenceCallback(this);
        // config is assigned after the callbacks are built. That order is fine because their
        // constructors only store the owner, and they read config only when a bundle arrives.
        this.config = bindingPair;
    }

    @Override
    public final void run() {
    }
}

package unnamed;

import java.util.Set;
import java.util.logging.Level;

/**
 * Holds the binding pair its callbacks dispatch through. run does no work.
 */
public final class DetectionController implements Task {

    public static final int DEFAULT_ID = 0;
    private static final String TAG = "lsf";
    public final BindingPair config;

    static {
        LoggerSettings settings = LoggerBackend.defaultSettings;
        String name = settings.name;
        int priority = settings.priority;
        Level level = settings.level;
        Set keys = settings.keys;
        LogHandler handler = settings.handler;
        LoggerBackend backend = new LoggerBackend("lsf", 2, level, keys, handler);
        new Logger(backend);
    }

    public DetectionController(BindingPair bindingPair) {
        new DirectionCallback(this);
        new PresenceCallback(this);
        this.config = bindingPair;
    }

    @Override
    public final void run() {
    }
}

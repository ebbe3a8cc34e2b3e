// Stand-in for the app maker's own fluent logging library (not served by any registry): the abstract
// logger base. Field b is the call API it hands out, which accepts and drops every call.
package unnamed;

import java.util.logging.Level;

public abstract class FluentLoggerBase {
    public final basz b = new bars();

    protected FluentLoggerBase(LoggerBackend backend, int flags) {
    }

    public abstract basz b(Level level);

    // Level shortcuts the callers use; which level each letter names is not known, and every call is dropped.
    public basz d() {
        return b;
    }

    public basz e() {
        return b;
    }

    // Named level call used by some callers (the fastzap session classes); dropped like the others.
    public basz atError() {
        return b;
    }

    // Named level calls used by some callers (the notification SDK and fastzap session classes);
    // dropped like the others.
    public basz severe() {
        return b;
    }

    public basz warning() {
        return b;
    }

    public basz atWarning() {
        return b;
    }
}

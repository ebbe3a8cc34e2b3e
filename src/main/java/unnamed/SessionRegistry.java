package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** The listeners registered for a session; the viewability trackers each keep one of their own. */
public final class SessionRegistry {
    private final Set listeners = new CopyOnWriteArraySet();

    public final void removeListener(Object listener) {
        listeners.remove(listener);
    }
}

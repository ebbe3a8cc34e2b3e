package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * The task an EventSource schedules from its constructor (EventSource's own name for it was
 * StateObserver, a name the tree gives to a disposable's value consumer). When run, it reads the
 * source's state, which EventSource warns may come before a subclass has set its fields.
 * Inferred from EventSource, its only caller; no body appears in the tree.
 */
public final class EventSourceStateObserver implements Runnable {
    public final EventSource source;
    /** The state read on the last run, or null before it runs. */
    public volatile Lifecycle.State lastState;

    public EventSourceStateObserver(EventSource source) {
        this.source = source;
    }

    @Override
    public void run() {
        lastState = source.obtainState();
    }
}

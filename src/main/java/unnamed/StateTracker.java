/*
 * Records the latest event type and the clock time it happened, and passes that time on to
 * listeners. setState stamps the time, calls the listeners list on the calling thread and queues
 * the async list on a serial executor. When timestamp checking is off, it also marks the
 * Observable changed, notifies observers directly or on the executor, and records the time. Flags
 * read once in the constructor choose these paths.
 */
package unnamed;

import java.util.Iterator;
import java.util.Observable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class StateTracker extends Observable {
    public final Executor serialExecutor;
    public final bwjr recorder;
    public final Clock3 clock;
    public volatile long timestamp;
    public volatile EventType state;
    public final CopyOnWriteArrayList listeners;
    public final CopyOnWriteArrayList asyncListeners;
    private final boolean checkTimestamps;
    private final FlagBuffer flags;
    final Executor executor;
    private final boolean allowUnknownState;

    public StateTracker(Clock3 clock, FlagBuffer flags, Executor executor) {
        this.clock = clock;
        this.flags = flags;
        this.executor = executor;
        this.recorder = new bwjr();
        // -1 means no event yet, so with checking on, the first reading above -1 is accepted.
        this.timestamp = -1L;
        this.state = EventType.UNKNOWN;
        this.serialExecutor = new SerialExecutor(this.executor);
        this.listeners = new CopyOnWriteArrayList();
        this.asyncListeners = new CopyOnWriteArrayList();
        int initialValue = StartupConstants.VALUE;
        // The flags are read once here, so later changes to the buffer do not change this
        // tracker's behaviour.
        this.checkTimestamps = flags.has(1073815295);
        this.allowUnknownState = flags.has(88063);
    }

    /**
     * Records a player control event: the same as setState, under the name the control handlers
     * (PlaybackController5, ForwardClickListener, PlaybackControlsAdapter, ...) use.
     */
    public final void log(EventType eventType) {
        setState(eventType);
    }

    public final void setState(EventType newState) {
        long now = this.clock.elapsedMillis();
        // With checking on, a reading not later than the last one is dropped: if the last was 500
        // and now is 500, the method returns with no state change and no notice.
        if (this.checkTimestamps) {
            if (now <= this.timestamp) {
                return;
            }
        }

        this.timestamp = now;
        // Unless the flag allows it, the stored state is always UNKNOWN, whatever the caller
        // passed; the timestamp still updates.
        if (!this.allowUnknownState) {
            newState = EventType.UNKNOWN;
        }

        this.state = newState;
        CopyOnWriteArrayList list = this.listeners;
        if (!list.isEmpty()) {
            Iterator iterator = list.iterator();

            while(iterator.hasNext()) {
                ((TimestampListener)iterator.next()).onTimestamp(now);
            }
        }

        // Async listeners get a task that carries now, so they see this call's time even if
        // timestamp changes before the task runs.
        list = this.asyncListeners;
        if (!list.isEmpty()) {
            this.serialExecutor.execute(new NotifyListenersTask(this, now));
        }

        // Observers and the recorder are reached only when checking is off.
        if (!this.checkTimestamps) {
            this.setChanged();
            FlagBuffer currentFlags = this.flags;
            int initialValue = StartupConstants.VALUE;
            // The flag chooses between an executor task, which reads timestamp when it runs, and a
            // direct call with the current value.
            if (currentFlags.has(1073814182)) {
                this.executor.execute(TaskWrapper.wrap(new NotifyObserversTask(this)));
            } else {
                this.notifyObservers(this.timestamp);
            }

            this.recorder.b(this.timestamp);
        }

    }

    /** The same as setState, under the name ScrubbingHandler records a seek by. */
    public final void record(EventType eventType) {
        setState(eventType);
    }
}

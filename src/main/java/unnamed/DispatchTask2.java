/*
 * Runnable that detaches one listener from its tracker. It removes the listener from the tracker's
 * observers, then from the listener collection of each pending activity record, so neither place
 * keeps it.
 */
package unnamed;

import java.util.Deque;

public final class DispatchTask2 implements Runnable {
    public final ForegroundTracker owner;
    public final LifecycleListener listener;

    public DispatchTask2(ForegroundTracker tracker, LifecycleListener listener) {
        this.owner = (ForegroundTracker) tracker;
        this.listener = listener;
    }

    @Override
    public final void run() {
        ForegroundTracker tracker = this.owner;
        ForegroundTracker.removeListener(tracker.observers, listener);

        for (ActivityRecord record : (Deque<ActivityRecord>) tracker.pendingActivities) {
            ForegroundTracker.removeListener(record.listeners, listener);
        }
    }
}

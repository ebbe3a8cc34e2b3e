/*
 * Passes one stored timestamp to every listener in the tracker's async list. StateTracker queues
 * this task on its serial executor, so these calls run off the thread that called setState.
 * Iteration uses the list as it stood when run began.
 */
package unnamed;

import java.util.Iterator;

public final class NotifyListenersTask implements Runnable {
    public final StateTracker owner;
    public final long timestamp;

    public NotifyListenersTask(StateTracker owner, long timestamp) {
        this.owner = owner;
        this.timestamp = timestamp;
    }

    public final void run() {
        StateTracker tracker = this.owner;
        Iterator iterator = tracker.asyncListeners.iterator();

        while(iterator.hasNext()) {
            long timestamp = this.timestamp;
            ((TimestampListener)iterator.next()).onTimestamp(timestamp);
        }

    }
}

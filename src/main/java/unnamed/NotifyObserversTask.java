/*
 * Notifies the tracker's Observable observers with the timestamp as read when the task runs, not
 * when it was queued.
 */
package unnamed;

public final class NotifyObserversTask implements Runnable {
    public final StateTracker owner;

    public NotifyObserversTask(StateTracker owner) {
        this.owner = owner;
    }

    public final void run() {
        StateTracker tracker = this.owner;
        tracker.notifyObservers(tracker.timestamp);
    }
}

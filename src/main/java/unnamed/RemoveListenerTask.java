/*
 * Removes a listener from the tracker's async list; if the listener is not there, the list is left
 * unchanged.
 */
package unnamed;

public final class RemoveListenerTask implements Runnable {
    public final StateTracker owner;
    public final TimestampListener listener;

    public RemoveListenerTask(StateTracker owner, TimestampListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    public final void run() {
        this.owner.asyncListeners.remove(this.listener);
    }
}

/*
 * Rechecks the StorageStateTracker whenever a Boolean arrives. Only if refreshState reports a
 * change does it post a type 4 event to the listener, which must be a RequestQueue2.
 */
package unnamed;

public final class MountStateConsumer implements ValueConsumer {
    public final StorageStateTracker tracker;
    public final WakeupListener listener;

    public MountStateConsumer(StorageStateTracker tracker, WakeupListener listener) {
        this.tracker = tracker;
        this.listener = listener;
    }

    @Override
    public final void accept(Object arg) {
        StorageStateTracker tracker = this.tracker;
        // Only the type is checked by this cast; refreshState recomputes everything from its own
        // sources.
        Boolean isMounted = (Boolean) arg;
        if (tracker.refreshState()) {
            WakeupListener listener = this.listener;
            TransferEvent2 e = TransferEvent2.newBuilder(4).build();
            ((RequestQueue2) listener).postEvent(e);
        }
    }
}

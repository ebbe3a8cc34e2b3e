/*
 * Rechecks the StorageStateTracker whenever an Integer arrives. Only when refreshState reports a
 * change does it post a type 4 event to the listener, which must be a RequestQueue2.
 */
package unnamed;

public final class IntegerStateConsumer implements ValueConsumer {
    public final StorageStateTracker tracker;
    public final WakeupListener listener;

    public IntegerStateConsumer(StorageStateTracker tracker, WakeupListener listener) {
        this.tracker = tracker;
        this.listener = listener;
    }

    @Override
    public final void accept(Object arg) {
        StorageStateTracker tracker = this.tracker;
        // The value is never read, so it acts only as a trigger, but a non-Integer argument fails
        // this cast.
        Integer value = (Integer) arg;
        if (tracker.refreshState()) {
            WakeupListener listener = this.listener;
            TransferEvent2 event = TransferEvent2.newBuilder(4).build();
            ((RequestQueue2) listener).postEvent(event);
        }
    }
}

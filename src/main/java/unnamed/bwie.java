package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The cancelled marker of the bygs subscribers and the helper that cancels a field holding a
 * subscription (an AtomicReference): once CANCELLED is in the field it stays there.
 */
public enum bwie implements FlowSubscription {
    CANCELLED;

    @Override
    public void request(long n) {
    }

    @Override
    public void cancel() {
    }

    /** Puts CANCELLED in the field and cancels what it held; false if it was cancelled already. */
    public static boolean c(AtomicReference<FlowSubscription> field) {
        FlowSubscription current = field.get();
        if (current != CANCELLED) {
            current = field.getAndSet(CANCELLED);
            if (current != CANCELLED) {
                if (current != null) {
                    current.cancel();
                }
                return true;
            }
        }
        return false;
    }
}

package unnamed;

/**
 * Shared streams. {@link #EMPTY} is the empty stream: each subscriber gets a subscription with
 * nothing to request or cancel and is completed at once, with no values.
 */
public final class Observables {
    public static final Observable2 EMPTY = new EmptyStream();

    private Observables() {
    }

    private static final class EmptyStream extends Observable2 {
        @Override
        public final void subscribeActual(Object subscriber) {
            bygs downstream = (bygs) subscriber;
            downstream.e(EmptySubscription.INSTANCE);
            downstream.onComplete();
        }
    }

    /**
     * The subscription of the empty stream (also given by {@link SetWrapper} for an empty or failed
     * source): there is nothing to request and nothing to stop.
     */
    enum EmptySubscription implements FlowSubscription {
        INSTANCE;

        @Override
        public void request(long n) {
        }

        @Override
        public void cancel() {
        }
    }
}

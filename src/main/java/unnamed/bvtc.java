package unnamed;

/**
 * A stream that hands on everything the stream b emits, so that the providers give out a stream of
 * the processor without the processor itself.
 */
public final class bvtc extends Observable2 implements WrappedFlowable {
    public final Observable2 b;

    public bvtc(Observable2 source) {
        this.b = source;
    }

    @Override
    public final void subscribeActual(Object subscriber) {
        this.b.subscribe(new HideSubscriber((bygs) subscriber));
    }

    /** Stands between the source and the subscriber, so that neither sees the other. */
    static final class HideSubscriber implements bygs, FlowSubscription {
        final bygs downstream;
        FlowSubscription upstream;

        HideSubscriber(bygs downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void e(Object subscription) {
            FlowSubscription s = (FlowSubscription) subscription;
            if (this.upstream != null) {
                s.cancel();
                ErrorReporter6.onError(new IllegalStateException("Subscription already set!"));
                return;
            }
            this.upstream = s;
            this.downstream.e(this);
        }

        @Override
        public final void b(Object value) {
            this.downstream.b(value);
        }

        @Override
        public final void onError(Throwable throwable) {
            this.downstream.onError(throwable);
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void request(long n) {
            this.upstream.request(n);
        }

        @Override
        public final void cancel() {
            this.upstream.cancel();
        }
    }
}

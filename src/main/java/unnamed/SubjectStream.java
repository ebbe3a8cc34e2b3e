package unnamed;

/**
 * A stream of the Observable2 kind over an observable stream (a bvkj, usually a subject), with no
 * backpressure: every value is handed on as it arrives, whatever the subscriber requested. Each
 * subscription subscribes to the source anew; cancelling disposes the source subscription.
 * LatestStream and BufferedStream are the variants that honour requests.
 */
public final class SubjectStream extends Observable2 {
    public final bvkj source;

    public SubjectStream(bvkj source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(Object subscriber) {
        this.source.i(new SubscriberObserver((bygs) subscriber));
    }

    /** Forwards the observable's events to the subscriber; requests are ignored. */
    static final class SubscriberObserver implements ObservableObserver, FlowSubscription {
        final bygs downstream;
        Disposable upstream;

        SubscriberObserver(bygs downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void c(Disposable disposable) {
            this.upstream = disposable;
            this.downstream.e(this);
        }

        @Override
        public final void b(Object value) {
            this.downstream.b(value);
        }

        @Override
        public final void a(Throwable throwable) {
            this.downstream.onError(throwable);
        }

        @Override
        public final void fb() {
            this.downstream.onComplete();
        }

        @Override
        public final void request(long n) {
        }

        @Override
        public final void cancel() {
            this.upstream.dispose();
        }
    }
}

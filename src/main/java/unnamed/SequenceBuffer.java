package unnamed;

/**
 * A stream that hands on only the values of the source stream that pass the predicate.
 * A predicate that throws ends the stream with that error and cancels the source. A value that
 * is dropped asks the source for one more, so the downstream demand is kept.
 */
public final class SequenceBuffer extends Observable2 {
    public final bygr source;
    public final Predicate2 predicate;

    public SequenceBuffer(bygr source, Predicate2 predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(Object subscriber) {
        this.source.subscribe(new FilterSubscriber((bygs) subscriber, this.predicate));
    }

    /** Tests each value on its way downstream; after an error or completion nothing more passes. */
    static final class FilterSubscriber implements bygs, FlowSubscription {
        final bygs downstream;
        final Predicate2 predicate;
        FlowSubscription upstream;
        boolean done;

        FilterSubscriber(bygs downstream, Predicate2 predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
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
            if (this.done) {
                return;
            }
            boolean passes;
            try {
                passes = this.predicate.test(value);
            } catch (Throwable t) {
                if (t instanceof VirtualMachineError) {
                    throw (VirtualMachineError) t;
                }
                this.upstream.cancel();
                onError(t);
                return;
            }
            if (passes) {
                this.downstream.b(value);
            } else {
                this.upstream.request(1L);
            }
        }

        @Override
        public final void onError(Throwable throwable) {
            if (this.done) {
                ErrorReporter6.onError(throwable);
                return;
            }
            this.done = true;
            this.downstream.onError(throwable);
        }

        @Override
        public final void onComplete() {
            if (this.done) {
                return;
            }
            this.done = true;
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

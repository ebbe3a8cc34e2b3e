/*
 * Subscribing wraps the downstream subscriber in a MapSubscriber and subscribes that to the
 * source, so every value, error and completion passes through it. Requests and cancellation from
 * downstream go straight to the source's subscription, which the source must hand over through e
 * before any value arrives.
 */
package unnamed;

/**
 * A stream that hands on each value of the source stream turned by the mapper. A mapper that
 * throws or returns null ends the stream with that error and cancels the source.
 */
public final class FlatMapFlowable extends Observable2 {
    public final Observable2 source;
    public final Scheduler3 mapper;

    public FlatMapFlowable(Observable2 source, Scheduler3 mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(Object subscriber) {
        this.source.subscribe(new MapSubscriber((bygs) subscriber, this.mapper));
    }

    /** Maps each value on its way downstream; after an error or completion nothing more passes. */
    static final class MapSubscriber implements bygs, FlowSubscription {
        final bygs downstream;
        final Scheduler3 mapper;
        FlowSubscription upstream;
        boolean done;

        MapSubscriber(bygs downstream, Scheduler3 mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public final void e(Object subscription) {
            FlowSubscription s = (FlowSubscription) subscription;
            // A second subscription is cancelled and reported instead of replacing the first, so
            // downstream receives e only once.
            if (this.upstream != null) {
                s.cancel();
                ErrorReporter6.onError(new IllegalStateException("Subscription already set!"));
                return;
            }
            this.upstream = s;
            // Downstream gets this subscriber as its subscription, so its request and cancel calls
            // reach upstream.
            this.downstream.e(this);
        }

        @Override
        public final void b(Object value) {
            if (this.done) {
                return;
            }
            Object mapped;
            try {
                mapped = this.mapper.apply(value);
                if (mapped == null) {
                    throw new NullPointerException("The mapper function returned a null value.");
                }
            } catch (Throwable t) {
                // A VirtualMachineError is rethrown rather than sent downstream as an error.
                if (t instanceof VirtualMachineError) {
                    throw (VirtualMachineError) t;
                }
                // Upstream is cancelled first so it stops sending; onError then sets done, and any
                // value still arriving is dropped.
                this.upstream.cancel();
                onError(t);
                return;
            }
            this.downstream.b(mapped);
        }

        @Override
        public final void onError(Throwable throwable) {
            // An error after termination cannot go downstream, so it goes to ErrorReporter6
            // instead.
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

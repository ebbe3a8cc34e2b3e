package unnamed;

import java.util.Objects;

/**
 * A stream that hands on a value of the stream b only when its key (the value passed through the
 * key selector c) differs from the key of the value handed on before; the first value always
 * passes. A dropped value asks the source for one more, so the downstream request count holds. A
 * key selector that throws ends the stream with that error and cancels the source.
 */
public final class bvqu extends Observable2 {
    public final Observable2 b;
    public final Scheduler3 c;

    public bvqu(Observable2 source, Scheduler3 keySelector) {
        this.b = source;
        this.c = keySelector;
    }

    @Override
    public final void subscribeActual(Object subscriber) {
        this.b.subscribe(new DistinctSubscriber((bygs) subscriber, this.c));
    }

    /** Compares each key with the last one handed on; after an error or completion nothing passes. */
    static final class DistinctSubscriber implements bygs, FlowSubscription {
        final bygs downstream;
        final Scheduler3 keySelector;
        FlowSubscription upstream;
        boolean done;
        boolean hasKey;
        Object lastKey;

        DistinctSubscriber(bygs downstream, Scheduler3 keySelector) {
            this.downstream = downstream;
            this.keySelector = keySelector;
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
            Object key;
            try {
                key = this.keySelector.apply(value);
            } catch (Throwable t) {
                if (t instanceof VirtualMachineError) {
                    throw (VirtualMachineError) t;
                }
                this.upstream.cancel();
                onError(t);
                return;
            }
            if (this.hasKey && Objects.equals(this.lastKey, key)) {
                this.lastKey = key;
                this.upstream.request(1L);
                return;
            }
            this.hasKey = true;
            this.lastKey = key;
            this.downstream.b(value);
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

package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A stream that hands on the values of an observable stream (a bvkj, which has no requests) as
 * the subscriber requests them, keeping only the newest value that arrived before it was
 * requested: a newer value replaces an older one not yet handed on. An error or completion of the
 * source reaches the subscriber after the value kept before it; cancelling stops the source and
 * drops the kept value.
 */
public final class LatestStream extends Observable2 {
    public final bvkj source;

    public LatestStream(bvkj source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(Object subscriber) {
        this.source.i(new LatestSubscriber((bygs) subscriber));
    }

    /**
     * Receives the source's values into a single slot and drains it to the subscriber within the
     * requested count; only one thread drains at a time.
     */
    static final class LatestSubscriber extends AtomicInteger implements bvkk, FlowSubscription {
        final bygs downstream;
        final AtomicReference<Object> latest = new AtomicReference<>();
        final AtomicLong requested = new AtomicLong();
        Disposable upstream;
        volatile boolean done;
        volatile boolean cancelled;
        Throwable error;
        long emitted;

        LatestSubscriber(bygs downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void c(Disposable disposable) {
            if (this.upstream != null) {
                disposable.dispose();
                ErrorReporter6.onError(new IllegalStateException("Disposable already set!"));
                return;
            }
            this.upstream = disposable;
            this.downstream.e(this);
        }

        @Override
        public final void b(Object value) {
            if (this.done) {
                return;
            }
            this.latest.lazySet(value);
            drain();
        }

        @Override
        public final void a(Throwable throwable) {
            if (this.done) {
                ErrorReporter6.onError(throwable);
                return;
            }
            this.error = throwable;
            this.done = true;
            drain();
        }

        @Override
        public final void fb() {
            if (this.done) {
                return;
            }
            this.done = true;
            drain();
        }

        @Override
        public final void request(long n) {
            if (n <= 0) {
                ErrorReporter6.onError(new IllegalArgumentException("n > 0 required but it was " + n));
                return;
            }
            long current;
            long next;
            do {
                current = this.requested.get();
                if (current == Long.MAX_VALUE) {
                    break;
                }
                next = current + n;
                if (next < 0) {
                    next = Long.MAX_VALUE;
                }
            } while (!this.requested.compareAndSet(current, next));
            drain();
        }

        @Override
        public final void cancel() {
            if (this.cancelled) {
                return;
            }
            this.cancelled = true;
            if (this.upstream != null) {
                this.upstream.dispose();
            }
            if (getAndIncrement() == 0) {
                this.latest.lazySet(null);
            }
        }

        /** Hands on the kept value while requests allow, then the terminal event once empty. */
        private void drain() {
            if (getAndIncrement() != 0) {
                return;
            }
            int missed = 1;
            do {
                while (true) {
                    if (this.cancelled) {
                        this.latest.lazySet(null);
                        return;
                    }
                    boolean terminated = this.done;
                    boolean canEmit = this.emitted != this.requested.get();
                    Object value = canEmit ? this.latest.getAndSet(null) : this.latest.get();
                    boolean empty = value == null;
                    if (terminated && empty) {
                        Throwable t = this.error;
                        if (t != null) {
                            this.downstream.onError(t);
                        } else {
                            this.downstream.onComplete();
                        }
                        return;
                    }
                    if (empty || !canEmit) {
                        break;
                    }
                    this.downstream.b(value);
                    this.emitted++;
                }
                missed = addAndGet(-missed);
            } while (missed != 0);
        }
    }
}

/*
 * Broadcasts each value handed to b to the subscriptions in a copy-on-write array, with no stored
 * value and no lock. A new subscription is added only after its subscriber has received it, so
 * values handed in before the add completes never reach it. b iterates a snapshot, so a
 * subscription added during a call misses that call's value. Each subscription checks its own
 * request count on every value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A stream that is handed values through b and hands each one on to the subscribers subscribed at
 * that moment, as far as they have requested them; a subscriber that subscribes later gets only
 * the values that come after it.
 */
public final class bwjd extends bwjb {
    private static final Inner[] EMPTY = new Inner[0];

    private final AtomicReference<Inner[]> subscribers = new AtomicReference<>(EMPTY);

    @Override
    public final void subscribeActual(Object subscriber) {
        bygs downstream = (bygs) subscriber;
        Inner inner = new Inner(downstream, this);
        // Handing over the subscription first lets the subscriber request before any value can
        // reach it.
        downstream.e(inner);
        add(inner);
        // A cancel during e ran remove before add and found nothing, so the removal must be
        // repeated here.
        if (inner.cancelled) {
            remove(inner);
        }
    }

    @Override
    public final void b(Object value) {
        if (value == null) {
            throw new NullPointerException("onNext called with a null value.");
        }
        // Delivery happens on the caller's thread, one subscription after another in array order.
        // A subscription with no outstanding request is cancelled and sent an error rather than
        // made to wait.
        for (Inner inner : this.subscribers.get()) {
            inner.next(value);
        }
    }

    private void add(Inner inner) {
        while (true) {
            Inner[] current = this.subscribers.get();
            int n = current.length;
            // Each change builds a fresh array, so readers holding the old one are unaffected. A
            // failed compareAndSet means another add or remove won, and the work starts over.
            Inner[] next = new Inner[n + 1];
            System.arraycopy(current, 0, next, 0, n);
            next[n] = inner;
            if (this.subscribers.compareAndSet(current, next)) {
                return;
            }
        }
    }

    final void remove(Inner inner) {
        while (true) {
            Inner[] current = this.subscribers.get();
            int n = current.length;
            int index = -1;
            for (int i = 0; i < n; i++) {
                if (current[i] == inner) {
                    index = i;
                    break;
                }
            }
            if (index < 0) {
                return;
            }
            Inner[] next;
            // Removing the only element installs the shared EMPTY array instead of a new
            // zero-length one.
            if (n == 1) {
                next = EMPTY;
            } else {
                next = new Inner[n - 1];
                System.arraycopy(current, 0, next, 0, index);
                System.arraycopy(current, index + 1, next, index, n - index - 1);
            }
            if (this.subscribers.compareAndSet(current, next)) {
                return;
            }
        }
    }

    /**
     * The subscription of one subscriber: it counts what the subscriber has requested, and a value
     * that finds no request outstanding cancels the subscription and ends it with an error.
     * Cancelling takes the subscriber off the stream.
     */
    static final class Inner extends AtomicLong implements FlowSubscription {
        final bygs downstream;
        final bwjd parent;
        volatile boolean cancelled;

        Inner(bygs downstream, bwjd parent) {
            this.downstream = downstream;
            this.parent = parent;
        }

        void next(Object value) {
            if (this.cancelled) {
                return;
            }
            long requested = get();
            // The count is read once before delivery. For example, with 2 requested, two values
            // pass; a third, unless more is requested first, finds 0 and ends the subscription.
            if (requested != 0L) {
                this.downstream.b(value);
                if (requested != Long.MAX_VALUE) {
                    decrementAndGet();
                }
                return;
            }
            cancel();
            this.downstream.onError(new IllegalStateException("Could not deliver value due to lack of requests"));
        }

        @Override
        public final void request(long n) {
            if (n <= 0L) {
                ErrorReporter6.onError(new IllegalArgumentException("n > 0 required but it was " + n));
                return;
            }
            while (true) {
                long current = get();
                if (current == Long.MAX_VALUE) {
                    return;
                }
                long next = current + n;
                if (next < 0L) {
                    next = Long.MAX_VALUE;
                }
                if (compareAndSet(current, next)) {
                    return;
                }
            }
        }

        @Override
        public final void cancel() {
            if (!this.cancelled) {
                this.cancelled = true;
                this.parent.remove(this);
            }
        }
    }
}

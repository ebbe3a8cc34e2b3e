/*
 * Turns an iterable into a stream that honours request counts. Subscribing takes an iterator and
 * its first hasNext, then either ends at once or hands over an IteratorSubscription. That
 * subscription keeps the outstanding count in its own AtomicLong. The request that raises the
 * count from zero runs the drain loop, which pulls until the count is used up, the iterator ends,
 * or cancel is seen.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A stream of the elements of the iterable b (a set of changed settings), in iteration order, then
 * the end. Values go out only as the subscriber requests them. An iterator that fails, or gives a
 * null element, ends the stream with the error.
 */
public final class SetWrapper extends Observable2 {
    public final Iterable b;

    public SetWrapper(Iterable source) {
        this.b = source;
    }

    @Override
    public final void subscribeActual(Object subscriber) {
        bygs downstream = (bygs) subscriber;
        Iterator iterator;
        boolean hasNext;
        try {
            iterator = this.b.iterator();
            hasNext = iterator.hasNext();
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            downstream.e(Observables.EmptySubscription.INSTANCE);
            downstream.onError(t);
            return;
        }
        // An empty iterable completes at once, so drain may assume its first next() has an
        // element.
        if (!hasNext) {
            downstream.e(Observables.EmptySubscription.INSTANCE);
            downstream.onComplete();
            return;
        }
        downstream.e(new IteratorSubscription(downstream, iterator));
    }

    /** Emits up to the requested count of elements per drain; whoever raises the count from 0 drains. */
    static final class IteratorSubscription extends AtomicLong implements FlowSubscription {
        final bygs downstream;
        final Iterator iterator;
        /**
         * Volatile because cancel can come from a thread other than the one draining.
         */
        volatile boolean cancelled;
        /**
         * Set before each terminal signal, so no value follows an error or completion.
         */
        boolean done;

        IteratorSubscription(bygs downstream, Iterator iterator) {
            this.downstream = downstream;
            this.iterator = iterator;
        }

        @Override
        public final void request(long n) {
            // A zero or negative request is reported and ignored, leaving the count unchanged.
            if (n <= 0) {
                ErrorReporter6.onError(new IllegalArgumentException("n > 0 required but it was " + n));
                return;
            }
            long current;
            long next;
            // Adds n with a CAS retry; an overflowing sum turns negative and is clamped, so
            // Long.MAX_VALUE - 1 plus 5 becomes Long.MAX_VALUE.
            do {
                current = get();
                next = current + n;
                if (next < 0) {
                    next = Long.MAX_VALUE;
                }
            } while (!compareAndSet(current, next));
            // Only the caller that found the count at 0 drains, and n is then the whole count; a
            // request made during a drain only raises the count.
            if (current == 0) {
                drain(n);
            }
        }

        private void drain(long requested) {
            long emitted = 0;
            long wanted = requested;
            while (true) {
                // emitted counts the values sent since wanted was last read.
                while (emitted != wanted) {
                    if (this.cancelled || this.done) {
                        return;
                    }
                    Object value;
                    try {
                        value = this.iterator.next();
                        if (value == null) {
                            throw new NullPointerException("Iterator.next() returned a null value");
                        }
                    } catch (Throwable t) {
                        Exceptions.throwIfFatal(t);
                        this.done = true;
                        this.downstream.onError(t);
                        return;
                    }
                    this.downstream.b(value);
                    // Cancel may come during delivery, so it is checked before the iterator is
                    // touched again.
                    if (this.cancelled) {
                        return;
                    }
                    boolean hasNext;
                    try {
                        // hasNext is asked right after each value, so completion follows the last
                        // element without waiting for another request.
                        hasNext = this.iterator.hasNext();
                    } catch (Throwable t) {
                        Exceptions.throwIfFatal(t);
                        this.done = true;
                        this.downstream.onError(t);
                        return;
                    }
                    if (!hasNext) {
                        this.done = true;
                        this.downstream.onComplete();
                        return;
                    }
                    emitted++;
                }
                // If requests arrived meanwhile, the reread count exceeds emitted and the loop
                // goes on without subtracting.
                wanted = get();
                if (emitted == wanted) {
                    // A request racing this step leaves a remainder: count 3, emitted 3, plus a
                    // request of 2 gives 2, which is drained here.
                    wanted = addAndGet(-emitted);
                    if (wanted == 0) {
                        return;
                    }
                    emitted = 0;
                }
            }
        }

        @Override
        public final void cancel() {
            // The drain loop sees this flag before its next pull and stops without a terminal
            // signal.
            this.cancelled = true;
        }
    }
}

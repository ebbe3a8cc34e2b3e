/*
 * Pushes each element of the wrapped iterable to an observer synchronously, on the thread that
 * calls e. An empty iterable, or a failure in iterator() or the first hasNext(), is settled at
 * once without an Emission. Otherwise the Emission goes to the observer before its loop runs, so
 * the observer can dispose it and stop the loop.
 */
package unnamed;

import java.util.Iterator;

/**
 * Stream of the elements of the iterable a, in order, then the end; an iterator that fails, or
 * gives a null element, ends the stream with the error.
 */
public final class IterableObservable extends bvkf {
    public final Iterable a;

    public IterableObservable(Iterable source) {
        this.a = source;
    }

    @Override
    public final void e(Object observer) {
        ObservableObserver downstream = (ObservableObserver) observer;
        Iterator iterator;
        boolean hasNext;
        try {
            iterator = this.a.iterator();
            hasNext = iterator.hasNext();
        } catch (Throwable ex) {
            // The observer still gets a disposable before the error, here DISPOSED, since there is
            // nothing running yet to cancel.
            Exceptions.throwIfFatal(ex);
            downstream.c(DisposableHelper.DISPOSED);
            downstream.a(ex);
            return;
        }
        if (!hasNext) {
            downstream.c(DisposableHelper.DISPOSED);
            downstream.fb();
            return;
        }
        Emission emission = new Emission(downstream, iterator);
        downstream.c(emission);
        emission.run();
    }

    /** Hands the elements to the observer until they run out or the observer disposes it. */
    static final class Emission implements Disposable {
        final ObservableObserver downstream;
        final Iterator iterator;
        /**
         * Volatile so that a dispose from another thread is seen by the loop at its next check.
         */
        volatile boolean disposed;

        Emission(ObservableObserver downstream, Iterator iterator) {
            this.downstream = downstream;
            this.iterator = iterator;
        }

        void run() {
            // Each pass starts knowing hasNext was true, from e or from the end of the previous
            // pass, so next() comes first.
            while (!this.disposed) {
                Object value;
                try {
                    value = this.iterator.next();
                    if (value == null) {
                        throw new NullPointerException("The iterator returned a null value");
                    }
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    this.downstream.a(ex);
                    return;
                }
                this.downstream.b(value);
                // Checked right after delivery so an observer that disposes inside b gets no
                // further call.
                if (this.disposed) {
                    return;
                }
                boolean hasNext;
                try {
                    hasNext = this.iterator.hasNext();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    this.downstream.a(ex);
                    return;
                }
                if (!hasNext) {
                    // A dispose that lands during the last hasNext() suppresses the fb call.
                    if (!this.disposed) {
                        this.downstream.fb();
                    }
                    return;
                }
            }
        }

        @Override
        public final void dispose() {
            // Only sets the flag; the loop stops at its next check, so a call already under way
            // still finishes.
            this.disposed = true;
        }

        @Override
        public final boolean isDisposed() {
            return this.disposed;
        }
    }
}

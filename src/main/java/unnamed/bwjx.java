/*
 * Sends each value to the observers subscribed at the moment it is emitted, keeping them in an
 * array that is copied on each change and swapped in with compare-and-set. e subscribes an
 * observer, b sends a value to the current snapshot, and a or fb end the subject by swapping in
 * the TERMINATED array and notifying the observers they took out. A later subscriber finds
 * TERMINATED and gets only the stored error, or completion when none is stored. Disposing an Inner
 * takes it off the array through remove.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A subject that hands each value on to the observers subscribed at that moment; an observer that
 * subscribes after the end gets only the end (the error or the completion).
 */
public final class bwjx extends bwkf {
    /**
     * Both arrays are empty but are told apart by identity, so an empty subject and an ended one
     * never compare equal.
     */
    private static final Inner[] TERMINATED = new Inner[0];
    private static final Inner[] EMPTY = new Inner[0];

    private final AtomicReference<Inner[]> subscribers = new AtomicReference<>(EMPTY);
    /**
     * Set before the swap to TERMINATED; null there means the subject completed.
     */
    private Throwable error;

    @Override
    public final void e(Object observer) {
        ObservableObserver downstream = (ObservableObserver) observer;
        Inner inner = new Inner(downstream, this);
        // The observer gets its subscription before it is added, so it may dispose during c; the
        // check below then takes it back off.
        downstream.c(inner);
        if (add(inner)) {
            if (inner.isDisposed()) {
                remove(inner);
            }
        } else {
            Throwable throwable = this.error;
            if (throwable != null) {
                downstream.a(throwable);
            } else {
                downstream.fb();
            }
        }
    }

    /**
     * Retries until the compare-and-set wins; for example [x] becomes [x, inner]. Returns false
     * once ended.
     */
    private boolean add(Inner inner) {
        while (true) {
            Inner[] current = this.subscribers.get();
            if (current == TERMINATED) {
                return false;
            }
            int n = current.length;
            Inner[] next = new Inner[n + 1];
            System.arraycopy(current, 0, next, 0, n);
            next[n] = inner;
            if (this.subscribers.compareAndSet(current, next)) {
                return true;
            }
        }
    }

    /**
     * Removing index 1 of [p, q, r] copies p, then r, giving [p, r]; the last one out yields
     * EMPTY.
     */
    final void remove(Inner inner) {
        while (true) {
            Inner[] current = this.subscribers.get();
            if (current == TERMINATED || current == EMPTY) {
                return;
            }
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

    @Override
    public final void c(Disposable disposable) {
        // An upstream that arrives after the end is disposed at once.
        if (this.subscribers.get() == TERMINATED) {
            disposable.dispose();
        }
    }

    /** Sends value to every current subscriber: the name some callers use for b. */
    public final void emit(Object value) {
        b(value);
    }

    @Override
    public final void b(Object value) {
        if (value == null) {
            throw new NullPointerException("onNext called with a null value.");
        }
        // Iterates one snapshot, so an observer added mid-loop misses this value.
        for (Inner inner : this.subscribers.get()) {
            inner.next(value);
        }
    }

    @Override
    public final void a(Throwable throwable) {
        if (throwable == null) {
            throw new NullPointerException("onError called with a null Throwable.");
        }
        // A second error is reported to ErrorReporter6 instead of reaching observers.
        if (this.subscribers.get() == TERMINATED) {
            ErrorReporter6.onError(throwable);
            return;
        }
        this.error = throwable;
        // getAndSet hands the old array to one caller only; a racing caller gets the empty
        // TERMINATED array and notifies no one.
        for (Inner inner : this.subscribers.getAndSet(TERMINATED)) {
            inner.error(throwable);
        }
    }

    @Override
    public final void fb() {
        if (this.subscribers.get() == TERMINATED) {
            return;
        }
        for (Inner inner : this.subscribers.getAndSet(TERMINATED)) {
            inner.complete();
        }
    }

    /** The subscription of one observer; disposing it takes the observer off the subject. */
    static final class Inner extends AtomicBoolean implements Disposable {
        final ObservableObserver downstream;
        final bwjx parent;

        Inner(ObservableObserver downstream, bwjx parent) {
            this.downstream = downstream;
            this.parent = parent;
        }

        void next(Object value) {
            // A disposed subscription drops values silently.
            if (!get()) {
                this.downstream.b(value);
            }
        }

        void error(Throwable throwable) {
            // An error after disposal is reported to ErrorReporter6 instead of being dropped.
            if (get()) {
                ErrorReporter6.onError(throwable);
            } else {
                this.downstream.a(throwable);
            }
        }

        void complete() {
            if (!get()) {
                this.downstream.fb();
            }
        }

        @Override
        public final void dispose() {
            // Only the first dispose call wins the flag, so remove runs at most once.
            if (compareAndSet(false, true)) {
                this.parent.remove(this);
            }
        }

        @Override
        public final boolean isDisposed() {
            return get();
        }
    }
}

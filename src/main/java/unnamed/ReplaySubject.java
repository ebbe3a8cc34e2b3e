/*
 * Values, errors and completions are passed to every subscribed observer through the shared
 * buffer, which handles delivery for each observer. Observers sit in an array that is swapped
 * atomically. Subscribing adds one, disposing removes one, and the end swaps in a terminated
 * marker, so late subscribers are not added but are still replayed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A subject that keeps what it is handed in its buffer ({@link ReplaySubjectBuffer}) and replays it: an observer
 * that subscribes gets every value handed on so far, then the later ones as they come, and the end
 * (the error or the completion) after them, also when it subscribes after the end.
 */
public final class ReplaySubject extends bwkf {
    /**
     * Both are zero-length but distinct arrays that are compared by identity, so TERMINATED must
     * never be replaced by a fresh empty array.
     */
    private static final ReplayInner[] EMPTY = new ReplayInner[0];
    private static final ReplayInner[] TERMINATED = new ReplayInner[0];

    final ReplaySubjectBuffer buffer;
    private final AtomicReference<ReplayInner[]> observers = new AtomicReference<>(EMPTY);
    /**
     * Set by the first error or completion. After that, values are ignored and a second error goes
     * to ErrorReporter6.onError.
     */
    private boolean done;

    public ReplaySubject(ReplaySubjectBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public final void e(Object observer) {
        ObservableObserver downstream = (ObservableObserver) observer;
        ReplayInner inner = new ReplayInner(downstream, this);
        // The observer gets its disposable before it is added, so it can dispose at once and never
        // be added.
        downstream.c(inner);
        if (inner.isDisposed()) {
            return;
        }
        // Dispose's remove may have run before this add and found nothing, so a disposed observer
        // is removed again here. When add fails because the subject ended, the replay below still
        // delivers history and the end.
        if (add(inner) && inner.isDisposed()) {
            remove(inner);
            return;
        }
        this.buffer.replay(inner);
    }

    /**
     * The array is copied on write and swapped with compareAndSet. If another thread changed the
     * array in the meantime, the loop rereads and retries. It returns false only once terminated.
     */
    private boolean add(ReplayInner inner) {
        while (true) {
            ReplayInner[] current = this.observers.get();
            if (current == TERMINATED) {
                return false;
            }
            int n = current.length;
            ReplayInner[] next = new ReplayInner[n + 1];
            System.arraycopy(current, 0, next, 0, n);
            next[n] = inner;
            if (this.observers.compareAndSet(current, next)) {
                return true;
            }
        }
    }

    final void remove(ReplayInner inner) {
        while (true) {
            ReplayInner[] current = this.observers.get();
            // Removing from an empty or terminated array does nothing, so a dispose after the end
            // leaves TERMINATED in place.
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
            ReplayInner[] next;
            // Reuses EMPTY so that the identity checks keep working.
            if (n == 1) {
                next = EMPTY;
            } else {
                next = new ReplayInner[n - 1];
                // For example, with n=3 and index=1, current[0] then current[2] fill the two-slot
                // array.
                System.arraycopy(current, 0, next, 0, index);
                System.arraycopy(current, index + 1, next, index, n - index - 1);
            }
            if (this.observers.compareAndSet(current, next)) {
                return;
            }
        }
    }

    @Override
    public final void c(Disposable disposable) {
        // An upstream disposable is disposed at once only after the end; before that it is
        // ignored.
        if (this.done) {
            disposable.dispose();
        }
    }

    @Override
    public final void b(Object value) {
        if (value == null) {
            throw new NullPointerException("onNext called with a null value.");
        }
        if (this.done) {
            return;
        }
        // The value is stored before the replays, so each observer drains it from its own
        // position.
        this.buffer.add(value);
        for (ReplayInner inner : this.observers.get()) {
            this.buffer.replay(inner);
        }
    }

    @Override
    public final void a(Throwable throwable) {
        if (throwable == null) {
            throw new NullPointerException("onError called with a null Throwable.");
        }
        if (this.done) {
            ErrorReporter6.onError(throwable);
            return;
        }
        this.done = true;
        this.buffer.finish(throwable);
        // finish runs before the swap, so every replay here or in a later subscribe sees the end.
        // getAndSet takes the observers and blocks further adds in one step.
        for (ReplayInner inner : this.observers.getAndSet(TERMINATED)) {
            this.buffer.replay(inner);
        }
    }

    @Override
    public final void fb() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.buffer.finish(null);
        for (ReplayInner inner : this.observers.getAndSet(TERMINATED)) {
            this.buffer.replay(inner);
        }
    }

    /**
     * The subscription of one observer: its position in the buffer, and the count of drains asked
     * for while one runs. Disposing it takes the observer off the subject.
     */
    static final class ReplayInner extends AtomicInteger implements Disposable {
        final ObservableObserver downstream;
        final ReplaySubject parent;
        /**
         * Position of the next value to deliver. Only the drain that holds the counter above zero
         * uses it.
         */
        int index;
        /**
         * Volatile so that a drain on another thread sees the dispose.
         */
        private volatile boolean disposed;

        ReplayInner(ObservableObserver downstream, ReplaySubject parent) {
            this.downstream = downstream;
            this.parent = parent;
        }

        @Override
        public final void dispose() {
            // Only the first dispose takes the observer off the parent.
            if (!this.disposed) {
                this.disposed = true;
                this.parent.remove(this);
            }
        }

        @Override
        public final boolean isDisposed() {
            return this.disposed;
        }
    }
}

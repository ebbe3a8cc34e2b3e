package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A stream that is handed values through b and hands each one on to the observers subscribed at
 * that moment; an observer that subscribes later gets only the values that come after it.
 */
public final class bwjd extends bwjb {
    private static final Inner[] EMPTY = new Inner[0];

    private final AtomicReference<Inner[]> subscribers = new AtomicReference<>(EMPTY);

    @Override
    public final void subscribeActual(Object subscriber) {
        bvkk downstream = (bvkk) subscriber;
        Inner inner = new Inner(downstream, this);
        downstream.c(inner);
        add(inner);
        if (inner.isDisposed()) {
            remove(inner);
        }
    }

    @Override
    public final void b(Object value) {
        if (value == null) {
            throw new NullPointerException("onNext called with a null value.");
        }
        for (Inner inner : this.subscribers.get()) {
            inner.next(value);
        }
    }

    private void add(Inner inner) {
        while (true) {
            Inner[] current = this.subscribers.get();
            int n = current.length;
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

    /** The subscription of one observer; disposing it takes the observer off the stream. */
    static final class Inner extends AtomicBoolean implements Disposable {
        final bvkk downstream;
        final bwjd parent;

        Inner(bvkk downstream, bwjd parent) {
            this.downstream = downstream;
            this.parent = parent;
        }

        void next(Object value) {
            if (!get()) {
                this.downstream.b(value);
            }
        }

        @Override
        public final void dispose() {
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

package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A stream that is handed values through b and keeps the latest one (from the start the one given
 * to the constructor, if any): a subscriber gets that value first and then every later one.
 */
public final class bwja extends bwjb {
    private static final Inner[] EMPTY = new Inner[0];

    /** The latest value; null while none has been given. */
    public final AtomicReference<Object> h = new AtomicReference<>();
    private final AtomicReference<Inner[]> subscribers = new AtomicReference<>(EMPTY);

    public bwja() {
    }

    public bwja(Object defaultValue) {
        if (defaultValue == null) {
            throw new NullPointerException("defaultValue is null");
        }
        this.h.lazySet(defaultValue);
    }

    @Override
    public final void subscribeActual(Object subscriber) {
        bvkk downstream = (bvkk) subscriber;
        Inner inner = new Inner(downstream, this);
        downstream.c(inner);
        synchronized (this) {
            add(inner);
            if (inner.isDisposed()) {
                remove(inner);
                return;
            }
            Object current = this.h.get();
            if (current != null) {
                inner.next(current);
            }
        }
    }

    @Override
    public final void b(Object value) {
        if (value == null) {
            throw new NullPointerException("onNext called with a null value.");
        }
        synchronized (this) {
            this.h.set(value);
            for (Inner inner : this.subscribers.get()) {
                inner.next(value);
            }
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

    /** The subscription of one subscriber; disposing it takes the subscriber off the stream. */
    static final class Inner extends AtomicBoolean implements Disposable {
        final bvkk downstream;
        final bwja parent;

        Inner(bvkk downstream, bwja parent) {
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

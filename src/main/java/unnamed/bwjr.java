/*
 * Holds a current value and a copy-on-write array of subscriptions. b stores the value under a
 * write lock that also bumps index, then offers it to each subscription. A new subscription reads
 * value and index together under the read lock to deliver its first item. That index pair lets
 * emitNext skip an item emitFirst already delivered, and per-subscription queueing keeps the order
 * while the first item is being delivered. An error or completion is stored both as the value and
 * in terminalEvent, and it swaps the array for TERMINATED so that later subscribers are told the
 * end directly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * A subject that keeps its latest value (from the start the one given to the constructor, if any):
 * an observer that subscribes gets that value first and then every later one; after the end it
 * gets only the end (the error or the completion).
 */
public final class bwjr extends bwkf {
    private static final Inner[] TERMINATED = new Inner[0];
    private static final Inner[] EMPTY = new Inner[0];
    /** Kept as the value once the stream has completed. */
    static final Object COMPLETE = new Object();

    public final AtomicReference<Object> value = new AtomicReference<>();
    final AtomicReference<Inner[]> subscribers = new AtomicReference<>(EMPTY);
    /**
     * Null while running, and the error or COMPLETED once the stream has ended. The first
     * compareAndSet wins, so only one end is accepted.
     */
    private final AtomicReference<Throwable> terminalEvent = new AtomicReference<>();
    /** Kept as the end once the stream has completed. */
    private static final Throwable COMPLETED = new Throwable("completed");
    final Lock readLock;
    private final Lock writeLock;
    /**
     * Counts every change of value and is written only under the write lock; subscriptions compare
     * it to tell whether they already saw a change.
     */
    long index;

    public bwjr() {
        ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
        this.readLock = lock.readLock();
        this.writeLock = lock.writeLock();
    }

    public bwjr(Object defaultValue) {
        this();
        if (defaultValue == null) {
            throw new NullPointerException("defaultValue is null");
        }
        this.value.lazySet(defaultValue);
    }

    @Override
    public final void e(Object observer) {
        ObservableObserver downstream = (ObservableObserver) observer;
        Inner inner = new Inner(downstream, this);
        // The observer gets its disposable before being added, so it can dispose at once. If add
        // then fails, the end has already been set.
        downstream.c(inner);
        if (add(inner)) {
            if (inner.cancelled) {
                remove(inner);
            } else {
                inner.emitFirst();
            }
        } else {
            // terminalEvent is set before the array becomes TERMINATED, so it is not null here.
            Throwable throwable = this.terminalEvent.get();
            if (throwable == COMPLETED) {
                downstream.fb();
            } else {
                downstream.a(throwable);
            }
        }
    }

    @Override
    public final void c(Disposable disposable) {
        // Nothing is kept from the upstream; once the stream has ended, a further upstream is
        // disposed at once.
        if (this.terminalEvent.get() != null) {
            disposable.dispose();
        }
    }

    /** Emits next to every subscriber and keeps it as the latest value (same as b). */
    public final void publish(Object next) {
        b(next);
    }

    /** The same as b and publish, under the name other callers use. */
    public final void emit(Object next) {
        b(next);
    }

    @Override
    public final void b(Object next) {
        if (next == null) {
            throw new NullPointerException("onNext called with a null value.");
        }
        if (this.terminalEvent.get() != null) {
            return;
        }
        setCurrent(next);
        for (Inner inner : this.subscribers.get()) {
            inner.emitNext(next, this.index);
        }
    }

    @Override
    public final void a(Throwable throwable) {
        if (throwable == null) {
            throw new NullPointerException("onError called with a null Throwable.");
        }
        // A second error goes to ErrorReporter6, whereas a second completion, below, is silently
        // ignored.
        if (!this.terminalEvent.compareAndSet(null, throwable)) {
            ErrorReporter6.onError(throwable);
            return;
        }
        ErrorNotice notice = new ErrorNotice(throwable);
        // The subscriptions present at the end are sent the error as a kept item, through the same
        // ordering path as ordinary values.
        for (Inner inner : terminate(notice)) {
            inner.emitNext(notice, this.index);
        }
    }

    @Override
    public final void fb() {
        if (!this.terminalEvent.compareAndSet(null, COMPLETED)) {
            return;
        }
        for (Inner inner : terminate(COMPLETE)) {
            inner.emitNext(COMPLETE, this.index);
        }
    }

    private void setCurrent(Object current) {
        this.writeLock.lock();
        this.index++;
        this.value.lazySet(current);
        this.writeLock.unlock();
    }

    private Inner[] terminate(Object terminalValue) {
        // The terminal marker becomes the value first, so a subscription reading it in emitFirst
        // delivers the end rather than a stale value.
        setCurrent(terminalValue);
        return this.subscribers.getAndSet(TERMINATED);
    }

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

    final void remove(Inner inner) {
        while (true) {
            Inner[] current = this.subscribers.get();
            int n = current.length;
            // Both EMPTY and TERMINATED have length 0, so a removal after the end leaves
            // TERMINATED in place.
            if (n == 0) {
                return;
            }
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

    /** The error that ended the stream, as it is kept for the observers. */
    static final class ErrorNotice {
        final Throwable error;

        ErrorNotice(Throwable error) {
            this.error = error;
        }
    }

    /**
     * The subscription of one observer: hands it the kept value first, and queues what arrives
     * while that is under way, so the observer sees the values in order.
     */
    static final class Inner implements Disposable {
        final ObservableObserver downstream;
        final bwjr parent;
        /**
         * Set once the first item has been decided, either by emitFirst or by an emitNext that got
         * through; emitFirst then does nothing.
         */
        boolean next;
        /**
         * True while emitFirst delivers the kept value; meanwhile emitNext queues instead of
         * delivering.
         */
        boolean emitting;
        List<Object> queue;
        /**
         * Set after an emitNext first gets past the checks without queuing; later calls then skip
         * the lock and the index check.
         */
        boolean fastPath;
        volatile boolean cancelled;
        long index;

        Inner(ObservableObserver downstream, bwjr parent) {
            this.downstream = downstream;
            this.parent = parent;
        }

        void emitFirst() {
            if (this.cancelled) {
                return;
            }
            Object current;
            synchronized (this) {
                if (this.cancelled || this.next) {
                    return;
                }
                bwjr subject = this.parent;
                subject.readLock.lock();
                this.index = subject.index;
                current = subject.value.get();
                subject.readLock.unlock();
                // When no value was kept there is nothing to deliver, so emitting stays false and
                // emitNext can deliver directly.
                this.emitting = current != null;
                this.next = true;
            }
            if (current != null) {
                // If the kept value was the end, nothing queued is delivered after it.
                if (test(current)) {
                    return;
                }
                emitLoop();
            }
        }

        void emitNext(Object item, long stateIndex) {
            if (this.cancelled) {
                return;
            }
            if (!this.fastPath) {
                synchronized (this) {
                    if (this.cancelled) {
                        return;
                    }
                    // Equal indexes mean emitFirst read this very change, so delivering it again
                    // would duplicate it. For example, emitFirst reads index 5 with the value set
                    // by change 5, and the emitNext for change 5 is skipped.
                    if (this.index == stateIndex) {
                        return;
                    }
                    if (this.emitting) {
                        if (this.queue == null) {
                            this.queue = new ArrayList<>();
                        }
                        this.queue.add(item);
                        return;
                    }
                    this.next = true;
                }
                this.fastPath = true;
            }
            test(item);
        }

        /** Hands one kept item to the observer; true once the stream has ended for it. */
        boolean test(Object item) {
            if (this.cancelled) {
                return true;
            }
            if (item == COMPLETE) {
                this.downstream.fb();
                return true;
            }
            if (item instanceof ErrorNotice) {
                this.downstream.a(((ErrorNotice) item).error);
                return true;
            }
            this.downstream.b(item);
            return false;
        }

        void emitLoop() {
            while (!this.cancelled) {
                List<Object> items;
                synchronized (this) {
                    items = this.queue;
                    // emitting is cleared only under the lock, when the queue is found empty, so
                    // an emitNext cannot add an item that nobody drains.
                    if (items == null) {
                        this.emitting = false;
                        return;
                    }
                    this.queue = null;
                }
                // Items are delivered outside the lock, so emitNext can keep queuing meanwhile,
                // and the loop goes around again for those.
                for (Object item : items) {
                    if (test(item)) {
                        return;
                    }
                }
            }
        }

        @Override
        public final void dispose() {
            if (!this.cancelled) {
                this.cancelled = true;
                this.parent.remove(this);
            }
        }

        @Override
        public final boolean isDisposed() {
            return this.cancelled;
        }
    }
}

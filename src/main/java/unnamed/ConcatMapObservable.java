package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stream that turns each value of the source into an inner stream with the mapper and hands on the
 * values of those inner streams one after another: the next inner stream is subscribed only once the
 * one before it completes. errorMode says when an error ends the stream: 1 at once, 2 once the
 * current inner stream is done (the source's values still waiting are dropped), 3 only after the
 * source and every inner stream are done. A mapper that throws or returns null ends the stream at
 * once. bufferSize is the starting capacity of the queue of waiting source values. An error after
 * the first one goes to ErrorReporter6.onError.
 */
public final class ConcatMapObservable extends bvkf {
    public final bvkj source;
    public final Scheduler3 mapper;
    public final int bufferSize;
    public final int errorMode;

    public ConcatMapObservable(bvkj source, Scheduler3 mapper, int bufferSize, int errorMode) {
        this.source = source;
        this.mapper = mapper;
        this.bufferSize = bufferSize;
        this.errorMode = errorMode;
    }

    @Override
    public final void e(Object observer) {
        this.source.i(new ConcatObserver((ObservableObserver) observer, this.mapper, this.bufferSize, this.errorMode));
    }

    /** Observer of the source; the drain loop (entered by one thread at a time) does all the work. */
    static final class ConcatObserver extends AtomicInteger implements ObservableObserver, Disposable {
        final ObservableObserver downstream;
        final Scheduler3 mapper;
        final int errorMode;
        final ArrayDeque<Object> queue;
        final AtomicReference<Disposable> upstream = new AtomicReference<>();
        final AtomicReference<Throwable> error = new AtomicReference<>();
        final InnerObserver inner;
        volatile boolean done;
        volatile boolean active;
        volatile boolean disposed;

        ConcatObserver(ObservableObserver downstream, Scheduler3 mapper, int bufferSize, int errorMode) {
            this.downstream = downstream;
            this.mapper = mapper;
            this.errorMode = errorMode;
            this.queue = new ArrayDeque<>(Math.max(1, bufferSize));
            this.inner = new InnerObserver(this);
        }

        @Override
        public final void c(Disposable disposable) {
            if (DisposableHelper.setOnce(this.upstream, disposable)) {
                this.downstream.c(this);
            }
        }

        @Override
        public final void b(Object value) {
            if (this.done) {
                return;
            }
            synchronized (this.queue) {
                this.queue.offer(value);
            }
            drain();
        }

        @Override
        public final void a(Throwable throwable) {
            if (this.done) {
                ErrorReporter6.onError(throwable);
                return;
            }
            if (!addError(throwable)) {
                ErrorReporter6.onError(throwable);
            }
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
        public final void dispose() {
            this.disposed = true;
            this.inner.dispose();
            DisposableHelper.dispose(this.upstream);
            if (getAndIncrement() == 0) {
                clearQueue();
            }
        }

        @Override
        public final boolean isDisposed() {
            return this.disposed;
        }

        /** Keeps the first error; false when one was kept already. */
        final boolean addError(Throwable throwable) {
            return this.error.compareAndSet(null, throwable);
        }

        final void innerError(Throwable throwable) {
            if (!addError(throwable)) {
                ErrorReporter6.onError(throwable);
            }
            if (this.errorMode != 3) {
                // No more source values are taken: the error ends the stream at this boundary.
                DisposableHelper.dispose(this.upstream);
                this.done = true;
            }
            this.active = false;
            drain();
        }

        final void innerComplete() {
            this.active = false;
            drain();
        }

        final void clearQueue() {
            synchronized (this.queue) {
                this.queue.clear();
            }
        }

        final void terminate(Throwable throwable) {
            this.disposed = true;
            clearQueue();
            this.inner.dispose();
            DisposableHelper.dispose(this.upstream);
            if (throwable != null) {
                this.downstream.a(throwable);
            } else {
                this.downstream.fb();
            }
        }

        final void drain() {
            if (getAndIncrement() != 0) {
                return;
            }
            int missed = 1;
            for (;;) {
                if (this.disposed) {
                    clearQueue();
                    return;
                }
                Throwable err = this.error.get();
                if (err != null && this.errorMode == 1) {
                    terminate(err);
                    return;
                }
                if (!this.active) {
                    if (err != null && this.errorMode == 2) {
                        terminate(err);
                        return;
                    }
                    boolean d = this.done;
                    Object value;
                    synchronized (this.queue) {
                        value = this.queue.poll();
                    }
                    if (value == null) {
                        if (d) {
                            terminate(this.error.get());
                            return;
                        }
                    } else {
                        bvkj next;
                        try {
                            next = (bvkj) this.mapper.apply(value);
                            if (next == null) {
                                throw new NullPointerException("The mapper returned a null ObservableSource");
                            }
                        } catch (Throwable ex) {
                            Exceptions.throwIfFatal(ex);
                            if (!addError(ex)) {
                                ErrorReporter6.onError(ex);
                            }
                            terminate(this.error.get());
                            return;
                        }
                        this.active = true;
                        next.i(this.inner);
                    }
                }
                missed = addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
        }
    }

    /** Observer of the current inner stream: passes its values on and reports its end. */
    static final class InnerObserver implements ObservableObserver {
        final ConcatObserver parent;
        final AtomicReference<Disposable> current = new AtomicReference<>();

        InnerObserver(ConcatObserver parent) {
            this.parent = parent;
        }

        @Override
        public final void c(Disposable disposable) {
            DisposableHelper.replace(this.current, disposable);
        }

        @Override
        public final void b(Object value) {
            this.parent.downstream.b(value);
        }

        @Override
        public final void a(Throwable throwable) {
            this.parent.innerError(throwable);
        }

        @Override
        public final void fb() {
            this.parent.innerComplete();
        }

        final void dispose() {
            DisposableHelper.dispose(this.current);
        }
    }
}

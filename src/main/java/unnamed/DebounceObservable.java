/*
 * Subscribing wraps the observer in a DebounceObserver that the source a feeds. Each value raises
 * a counter and becomes an Emission that the scheduler d runs after the timeout, and the newer
 * Emission disposes the older one. When an Emission fires, it calls back into the observer with
 * its counter, and only a match with the latest counter reaches downstream. The observer's own
 * lock guards the counter, the timer and done, and it also covers the downstream b call.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Debounce stream: a value of the source a is passed on once b units c have gone by on the
 * scheduler d without a newer value; a newer value replaces the one waiting. Completion first
 * passes on a value still waiting; an error drops it.
 */
public final class DebounceObservable extends bvkf {
    public final bvkj a;
    public final long b;
    public final TimeUnit c;
    public final Scheduler2 d;

    public DebounceObservable(bvkj source, long timeout, TimeUnit unit, Scheduler2 scheduler) {
        this.a = source;
        this.b = timeout;
        this.c = unit;
        this.d = scheduler;
    }

    @Override
    public final void e(Object observer) {
        // Each subscription gets its own DebounceObserver, so no two observers share a counter or
        // a timer.
        this.a.i(new DebounceObserver((ObservableObserver) observer, this.b, this.c, this.d));
    }

    /** Holds the latest value and the timer that will pass it on. */
    static final class DebounceObserver implements ObservableObserver, Disposable {
        final ObservableObserver downstream;
        final long timeout;
        final TimeUnit unit;
        final Scheduler2 scheduler;
        Disposable upstream;
        Disposable timer;
        long index;
        boolean done;
        volatile boolean disposed;

        DebounceObserver(ObservableObserver downstream, long timeout, TimeUnit unit, Scheduler2 scheduler) {
            this.downstream = downstream;
            this.timeout = timeout;
            this.unit = unit;
            this.scheduler = scheduler;
        }

        @Override
        public final void c(Disposable disposable) {
            // Only the first upstream disposable is kept, and any later one is disposed at once.
            if (this.upstream != null) {
                disposable.dispose();
                return;
            }
            this.upstream = disposable;
            this.downstream.c(this);
        }

        @Override
        public final void b(Object value) {
            Disposable previous;
            Emission emission;
            synchronized (this) {
                if (this.done) {
                    return;
                }
                // The counter marks this value as the latest. With x then y, x holds 1 and y holds
                // 2, so emit rejects x's emission even if it is already running.
                long idx = ++this.index;
                previous = this.timer;
                emission = new Emission(this, value, idx);
                this.timer = emission;
            }
            // Disposing the replaced timer stops its pending run, and the stale counter blocks a
            // run that has already begun.
            if (previous != null) {
                previous.dispose();
            }
            // The task is stored only after scheduling. If the emission is disposed before then,
            // run still checks disposed first.
            emission.task = this.scheduler.schedule(emission, this.timeout, this.unit);
        }

        @Override
        public final void a(Throwable throwable) {
            Disposable previous;
            synchronized (this) {
                // After done, a second error goes to ErrorReporter6.onError instead of downstream.
                if (this.done) {
                    ErrorReporter6.onError(throwable);
                    return;
                }
                this.done = true;
                previous = this.timer;
                this.timer = null;
            }
            if (previous != null) {
                previous.dispose();
            }
            this.downstream.a(throwable);
        }

        @Override
        public final void fb() {
            Emission pending;
            synchronized (this) {
                if (this.done) {
                    return;
                }
                this.done = true;
                // timer only ever holds an Emission made in b, so this cast holds.
                pending = (Emission) this.timer;
                this.timer = null;
            }
            if (pending != null) {
                // Disposing stops the timer, and emit then passes the waiting value on. Since done
                // blocks further b calls, its counter still matches.
                pending.dispose();
                pending.emit();
            }
            this.downstream.fb();
        }

        /** Passes on value when it is still the latest one. */
        final void emit(long idx, Object value) {
            synchronized (this) {
                if (idx != this.index || this.disposed) {
                    return;
                }
                // Passing the value on under the lock keeps it ordered with b's counter update.
                this.downstream.b(value);
            }
        }

        @Override
        public final void dispose() {
            // disposed is set first, so emit rejects any emission that is still running.
            this.disposed = true;
            this.upstream.dispose();
            Disposable current;
            synchronized (this) {
                current = this.timer;
            }
            if (current != null) {
                current.dispose();
            }
        }

        @Override
        public final boolean isDisposed() {
            return this.disposed;
        }
    }

    /** A value waiting for its timer; it is passed on at most once. */
    static final class Emission implements Runnable, Disposable {
        final DebounceObserver parent;
        final Object value;
        final long idx;
        volatile Disposable task;
        private boolean emitted;
        volatile boolean disposed;

        Emission(DebounceObserver parent, Object value, long idx) {
            this.parent = parent;
            this.value = value;
            this.idx = idx;
        }

        @Override
        public final void run() {
            if (!this.disposed) {
                emit();
            }
        }

        final void emit() {
            synchronized (this) {
                // This flag, checked under the emission's own lock, lets fb and a timer run race
                // without sending the value twice.
                if (this.emitted) {
                    return;
                }
                this.emitted = true;
            }
            this.parent.emit(this.idx, this.value);
        }

        @Override
        public final void dispose() {
            this.disposed = true;
            Disposable t = this.task;
            if (t != null) {
                t.dispose();
            }
        }

        @Override
        public final boolean isDisposed() {
            return this.disposed;
        }
    }
}

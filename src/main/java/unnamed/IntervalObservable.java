package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stream of the tick numbers 0, 1, 2, ..., the first after a (the initial delay), then one every b
 * (the period), both in c, emitted by tasks on the scheduler d. Written from BatteryMonitor, which
 * builds it as its once-a-second tick; no body of it appears in the tree.
 */
public final class IntervalObservable extends bvkf {
    public final long a;
    public final long b;
    public final TimeUnit c;
    public final Scheduler2 d;

    public IntervalObservable(long initialDelay, long period, TimeUnit unit, Scheduler2 scheduler) {
        this.a = initialDelay;
        this.b = period;
        this.c = unit;
        this.d = scheduler;
    }

    @Override
    public final void e(Object observer) {
        IntervalTask task = new IntervalTask((ObservableObserver) observer, this.b, this.c, this.d);
        ((ObservableObserver) observer).c(task);
        task.scheduleNext(this.a);
    }

    /** Emits the next tick number each time it runs, then schedules itself again. */
    static final class IntervalTask extends AtomicReference<Disposable> implements Runnable, Disposable {
        final ObservableObserver downstream;
        final long period;
        final TimeUnit unit;
        final Scheduler2 scheduler;
        long count;
        volatile boolean disposed;

        IntervalTask(ObservableObserver downstream, long period, TimeUnit unit, Scheduler2 scheduler) {
            this.downstream = downstream;
            this.period = period;
            this.unit = unit;
            this.scheduler = scheduler;
        }

        void scheduleNext(long delay) {
            if (!this.disposed) {
                DisposableHelper.replace(this, this.scheduler.schedule(this, delay, this.unit));
            }
        }

        @Override
        public final void run() {
            if (this.disposed) {
                return;
            }
            this.downstream.b(this.count++);
            scheduleNext(this.period);
        }

        @Override
        public final void dispose() {
            this.disposed = true;
            DisposableHelper.dispose(this);
        }

        @Override
        public final boolean isDisposed() {
            return this.disposed;
        }
    }
}

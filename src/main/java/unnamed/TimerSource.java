package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stream without a value that completes once delay (in unit) has passed on scheduler. Disposing of
 * the subscription cancels the pending completion.
 */
public final class TimerSource extends bvjr {
    public final long delay;
    public final TimeUnit unit;
    public final Scheduler2 scheduler;

    public TimerSource(long delay, TimeUnit unit, Scheduler2 scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public final void b(Object observer) {
        TimerDisposable parent = new TimerDisposable((CompletableObserver) observer);
        parent.downstream.onSubscribe(parent);
        DisposableHelper.replace(parent, this.scheduler.schedule(parent, this.delay, this.unit));
    }

    /** Completes the downstream when run; holds the scheduled task. */
    static final class TimerDisposable extends AtomicReference<Disposable> implements Disposable, Runnable {
        final CompletableObserver downstream;

        TimerDisposable(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void run() {
            this.downstream.onComplete();
        }

        @Override
        public final void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public final boolean isDisposed() {
            return get() == DisposableHelper.DISPOSED;
        }
    }
}

/*
 * Subscribes a completable source on a scheduler. b hands the downstream a SubscribeOnObserver,
 * then schedules that same observer as a task. When the task runs, it subscribes to the source and
 * passes the source's completion or error on. The observer keeps the source's disposable in itself
 * and the scheduled task in task, so one dispose stops both.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stream that subscribes to a on the scheduler b and hands its end or error on.
 */
public final class SubscribeOnCompletable extends bvjr {
    public final bvjr a;
    public final Scheduler2 b;

    public SubscribeOnCompletable(bvjr source, Scheduler2 scheduler) {
        this.a = source;
        this.b = scheduler;
    }

    @Override
    public final void b(Object observer) {
        SubscribeOnObserver parent = new SubscribeOnObserver((CompletableObserver) observer, this.a);
        // The downstream gets parent before anything is scheduled, so it can dispose before the
        // source is ever subscribed.
        parent.downstream.onSubscribe(parent);
        Disposable task = this.b.schedule(parent);
        // The scheduled work is stored in parent.task, so disposing parent also disposes the
        // pending run.
        DisposableHelper.replace(parent.task, task);
    }

    /** Subscribes to the source when run; disposing of it also drops the scheduled task. */
    static final class SubscribeOnObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable, Runnable {
        final CompletableObserver downstream;
        final bvjr source;
        final AtomicReference<Disposable> task = new AtomicReference<>();

        SubscribeOnObserver(CompletableObserver downstream, bvjr source) {
            this.downstream = downstream;
            this.source = source;
        }

        @Override
        public final void run() {
            this.source.b(this);
        }

        @Override
        public final void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public final void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void dispose() {
            DisposableHelper.dispose(this);
            DisposableHelper.dispose(this.task);
        }

        @Override
        public final boolean isDisposed() {
            // Only the source slot is checked; the state of task does not count.
            return get() == DisposableHelper.DISPOSED;
        }
    }
}

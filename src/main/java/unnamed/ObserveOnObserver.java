/*
 * Moves upstream events onto a scheduler: b, a and fb only queue a value or mark the end and then
 * call schedule, and run, executed by the scheduler, drains the queue to the downstream a. The
 * AtomicInteger value counts pending work, so only the call that lifts it from zero schedules run,
 * and at most one drain is active at once. Both disposal and termination pass through terminated,
 * which clears the queue.
 */
package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Observer of the stream handed on through a scheduler: queues each value and the end, and drains
 * the queue to the downstream in one task at a time on the scheduler. An error is handed on as
 * soon as the draining task sees it; disposing drops what is still queued.
 */
public final class ObserveOnObserver extends AtomicInteger implements ObservableObserver, Disposable, Runnable {
    public final ObservableObserver a;
    public final Scheduler2 b;
    private final Queue<Object> queue = new ConcurrentLinkedQueue<>();
    private Disposable upstream;
    private Throwable error;
    private volatile boolean done;
    private volatile boolean disposed;

    public ObserveOnObserver(ObservableObserver downstream, Scheduler2 scheduler) {
        this.a = downstream;
        this.b = scheduler;
    }

    @Override
    public final void c(Disposable disposable) {
        // Only the first disposable is kept, and this observer is handed to the downstream's c;
        // any later disposable is disposed at once.
        if (this.upstream == null) {
            this.upstream = disposable;
            this.a.c(this);
        } else {
            disposable.dispose();
        }
    }

    @Override
    public final void b(Object value) {
        if (this.done) {
            return;
        }
        this.queue.offer(value);
        schedule();
    }

    @Override
    public final void a(Throwable throwable) {
        if (this.done) {
            ErrorReporter6.onError(throwable);
            return;
        }
        // error is written before the volatile done, so a drain that reads done as true also sees
        // error.
        this.error = throwable;
        this.done = true;
        schedule();
    }

    @Override
    public final void fb() {
        if (this.done) {
            return;
        }
        this.done = true;
        schedule();
    }

    private void schedule() {
        if (getAndIncrement() == 0) {
            this.b.schedule(this);
        }
    }

    @Override
    public final void run() {
        int missed = 1;
        while (true) {
            // Termination is checked before polling, so a disposal or an error stops the drain
            // even while values are still queued.
            if (terminated(this.done, this.queue.isEmpty())) {
                return;
            }
            while (true) {
                boolean isDone = this.done;
                Object value = this.queue.poll();
                boolean empty = value == null;
                if (terminated(isDone, empty)) {
                    return;
                }
                if (empty) {
                    break;
                }
                this.a.b(value);
            }
            // Subtracts the work already handled. If two values arrive during a drain, the counter
            // goes from 1 to 3; the first pass leaves 2 and loops, and the second leaves 0 and
            // returns.
            missed = addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }

    private boolean terminated(boolean isDone, boolean empty) {
        if (this.disposed) {
            this.queue.clear();
            return true;
        }
        if (isDone) {
            Throwable throwable = this.error;
            if (throwable != null) {
                this.disposed = true;
                this.queue.clear();
                this.a.a(throwable);
                return true;
            }
            if (empty) {
                this.disposed = true;
                this.a.fb();
                return true;
            }
        }
        return false;
    }

    @Override
    public final void dispose() {
        if (!this.disposed) {
            this.disposed = true;
            this.upstream.dispose();
            // The increment also keeps the counter above zero, so later schedule calls never start
            // a drain. The queue is cleared here only when no drain is running; otherwise
            // terminated clears it.
            if (getAndIncrement() == 0) {
                this.queue.clear();
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }
}

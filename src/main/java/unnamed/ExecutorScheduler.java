/*
 * Runs tasks on executor a and returns each one as a Disposable. A task with a positive delay
 * waits on a itself when a is a ScheduledExecutorService, or otherwise on one shared delay thread
 * that then hands it to a. Running and disposing race on one flag, so a task runs at most once.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A scheduler that runs its tasks on the executor a. A delayed task waits on a scheduled executor
 * (a itself when it is one) and is then handed to a.
 */
public final class ExecutorScheduler extends Scheduler2 {
    private static ScheduledExecutorService delayer;

    public final Executor a;

    public ExecutorScheduler(Executor executor) {
        this.a = executor;
    }

    /**
     * Created on first delayed use only. The method is synchronized so concurrent callers share
     * one instance, and the thread is a daemon so it does not keep the JVM alive.
     */
    private static synchronized ScheduledExecutorService delayer() {
        if (delayer == null) {
            delayer = Executors.newSingleThreadScheduledExecutor(runnable -> {
                Thread thread = new Thread(runnable, "ExecutorSchedulerDelay");
                thread.setDaemon(true);
                return thread;
            });
        }
        return delayer;
    }

    @Override
    public final Disposable schedule(Runnable task, long delay, TimeUnit unit) {
        if (task == null) {
            throw new NullPointerException("run is null");
        }
        Task scheduled = new Task(task);
        try {
            // A zero or negative delay uses no timer, so future stays null and dispose can only
            // set the flag.
            if (delay <= 0) {
                this.a.execute(scheduled);
            } else if (this.a instanceof ScheduledExecutorService) {
                scheduled.future = ((ScheduledExecutorService) this.a).schedule(scheduled, delay, unit);
            } else {
                Executor executor = this.a;
                scheduled.future = delayer().schedule(() -> executor.execute(scheduled), delay, unit);
            }
        } catch (RejectedExecutionException e) {
            scheduled.set(true);
            ErrorReporter6.onError(e);
        }
        return scheduled;
    }

    /** A task that runs at most once and not at all once disposed. */
    static final class Task extends AtomicBoolean implements Runnable, Disposable {
        final Runnable task;
        volatile Future<?> future;

        Task(Runnable task) {
            this.task = task;
        }

        @Override
        public final void run() {
            if (compareAndSet(false, true)) {
                this.task.run();
            }
        }

        @Override
        public final void dispose() {
            // Acts only if run has not already won; cancel(false) then drops the pending timer
            // without interrupting any thread.
            if (compareAndSet(false, true)) {
                Future<?> pending = this.future;
                if (pending != null) {
                    pending.cancel(false);
                }
            }
        }

        @Override
        public final boolean isDisposed() {
            return get();
        }
    }
}

/*
 * Wraps a task with a deadlock watchdog: before the delegate runs, a DeadlockWatchdogTask for the
 * current thread is scheduled one timeout unit later, and it is cancelled in finally once the
 * delegate returns or throws.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

final class WatchdogRunnable implements Runnable {
    final DeadlockWatchdog watchdog;

    public final Runnable delegate;

    public WatchdogRunnable(DeadlockWatchdog watchdog, Runnable delegate) {
        this.watchdog = watchdog;
        this.delegate = delegate;
    }

    @Override
    public void run() {
        Thread thread = Thread.currentThread();
        DeadlockWatchdogTask watchdogTask = new DeadlockWatchdogTask(this, thread);
        WatchdogTimeout timeout = watchdog.timeout;
        // ensureLoaded must run before unit() is read.
        timeout.ensureLoaded();
        ListenableFuture<?> watchdogResult =
                watchdog.scheduler.scheduleRunnable(
                        watchdogTask,
                        1,
                        timeout.unit());
        try {
            delegate.run();
        } finally {
            // With mayInterruptIfRunning false, a report already in progress finishes and only a
            // pending one is dropped.
            watchdogResult.cancel(/* mayInterruptIfRunning= */ false);
        }
    }

    @Override
    public String toString() {
        // Forwards to the delegate, so a watchdog report using the full name shows the wrapped
        // task.
        return delegate.toString();
    }
}

/*
 * Runs tasks on a layered wrapper around the given scheduled executor service and lets code ask
 * whether it is running inside one of those tasks. schedule and scheduleAfter wrap each non-null
 * runnable so the thread-local onExecutorFlag is TRUE while the task runs, and isOnExecutor reads
 * that flag. Null runnables are ignored without error.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class ThreadLocalExecutor extends com.google.android.libraries.youtube.media.interfaces.Executor {
    private final ListeningScheduledExecutorService delegate;
    public final ThreadLocal onExecutorFlag;

    public ThreadLocalExecutor(ListeningScheduledExecutorService delegateExecutor) {
        Objects.requireNonNull(delegateExecutor);
        ForwardingScheduledExecutor forwardingScheduledExecutor = new ForwardingScheduledExecutor(new QueueWrapper(new DecoratedScheduledExecutor(delegateExecutor), delegateExecutor), delegateExecutor);
        this.delegate = forwardingScheduledExecutor;
        this.onExecutorFlag = new ThreadLocal();
    }

    @Override
    public final boolean isOnExecutor() {
        Object flag = this.onExecutorFlag.get();
        // Threads that are not running a wrapped task see null and get false.
        return flag != null && flag.equals(Boolean.TRUE);
    }

    @Override
    public final void schedule(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        ListeningScheduledExecutorService delegateExecutor = this.delegate;
        // Immediate tasks go straight to the forwarding wrapper's inner executor, while delayed
        // ones use the delegate's schedule; both are wrapped to set the flag.
        FlaggedRunnable flaggedRunnable = new FlaggedRunnable(this, runnable);
        ((ForwardingScheduledExecutor) delegateExecutor).executor.execute(flaggedRunnable);
    }

    @Override
    public final void scheduleAfter(long delayMs, Runnable runnable) {
        if (runnable == null) {
            return;
        }
        this.delegate.schedule(new DelayedOnExecutorRunnable(this, runnable), delayMs, TimeUnit.MILLISECONDS);
    }
}

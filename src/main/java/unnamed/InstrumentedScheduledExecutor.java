/*
 * A clamping scheduled pool that reports task activity to the TaskListeners in its
 * ListenerRegistry2. Each scheduling call notifies the registry and then goes through the capping
 * schedule in ClampingScheduledExecutor. Around each run, the pool's beforeExecute and
 * afterExecute hooks call onTaskStarted and onTaskFailed on every registered listener. Each
 * instance adds itself to the static instances list.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class InstrumentedScheduledExecutor extends ClampingScheduledExecutor {
    static final List instances = new CopyOnWriteArrayList();
    public final ListenerRegistry2 guard = new ListenerRegistry2();

    public InstrumentedScheduledExecutor(int corePoolSize, ThreadFactory threadFactory) {
        super(corePoolSize, threadFactory);
        instances.add(this);
    }

    protected final void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);
        Throwable throwable = t;
        // Surface failures that a completed future swallowed.
        if (t == null && (r instanceof Future)) {
            try {
                Future future = (Future) r;
                if (future.isDone() && !future.isCancelled()) {
                    future.get();
                }
            } catch (ExecutionException e) {
                throwable = e.getCause();
            } catch (InterruptedException e2) {
                // Restores the interrupt flag; throwable stays null in that case.
                Thread.currentThread().interrupt();
            }
        }
        List listeners = guard.listeners;
        if (!listeners.isEmpty()) {
            // Called after every run, with null when the task finished normally, so listeners must
            // accept a null argument.
            for (TaskListener onTaskFailed : (List<TaskListener>) listeners) {
                onTaskFailed.onTaskFailed(throwable);
            }
        }
    }

    protected final void beforeExecute(Thread t, Runnable r) {
        super.beforeExecute(t, r);
        List listeners = guard.listeners;
        if (!listeners.isEmpty()) {
            for (TaskListener onTaskStarted : (List<TaskListener>) listeners) {
                onTaskStarted.onTaskStarted();
            }
        }
    }

    public final ScheduledFuture schedule(Runnable command, long delay, TimeUnit unit) {
        guard.notifyStart(command);
        return super.schedule(command, delay, unit);
    }

    public final ScheduledFuture scheduleAtFixedRate(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        guard.notifyStart(command);
        return super.scheduleAtFixedRate(command, initialDelay, delay, unit);
    }

    public final ScheduledFuture scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        guard.notifyStart(command);
        return super.scheduleWithFixedDelay(command, initialDelay, delay, unit);
    }

    public final ScheduledFuture schedule(Callable callable, long delay, TimeUnit unit) {
        // The Callable overload notifies through notifyStop; the Runnable ones above use
        // notifyStart.
        guard.notifyStop(callable);
        return super.schedule(callable, delay, unit);
    }
}

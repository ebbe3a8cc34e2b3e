/*
 * Loads the cast context using the initializer's context and executor, then registers the
 * initializer as a completion listener on the returned task. If the task has already completed, it
 * flushes the queue at once so the initializer still runs. Otherwise it returns and leaves the
 * queue as it is. The loader must return a ResultTaskImpl, or the cast throws.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CastInitRunnable implements Runnable
{
    public final CastContextInitializer task;
    
    public CastInitRunnable(final CastContextInitializer task) {
        this.task = task;
    }
    
    @Override
    public final void run() {
        final CastContextInitializer task = this.task;
        final ResultTask result = CastContextLoader.load(task.appContext, task.executor);
        final ResultTaskImpl taskImpl = (ResultTaskImpl)result;
        final TaskListenerQueue listeners = taskImpl.listeners;
        final Executor executor = ListenerExecutors.executor;
        listeners.add(new CompletionListenerEntry(executor, task));
        final Object lock = taskImpl.lock;
        synchronized (lock) {
            // Listeners are only flushed once the task has completed
            if (!((ResultTaskImpl)result).complete) {
                return;
            }
        }
        taskImpl.listeners.flush(result);
    }
}

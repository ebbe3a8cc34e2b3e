/*
 * Callable that runs a BackgroundTask2's doInBackground on the calling thread at background
 * priority. From finally, it posts a FetchResultRunnable carrying the result to the main handler,
 * so a post is made whether the work returns or throws.
 */
package unnamed;

import android.os.Binder;
import android.os.Handler;

import java.util.concurrent.Callable;

final class BackgroundTask implements Callable {
    final BackgroundTask2 task;

    public BackgroundTask(BackgroundTask2 backgroundTask) {
        this.task = backgroundTask;
    }

    @Override
    public final Object call() {
        Object result = null;
        // Marked before any work starts, so a task that is already running can be told apart from
        // one that has not begun.
        this.task.started.set(true);
        try {
            // 10 is Android's background thread priority level.
            android.os.Process.setThreadPriority(10);
            result = this.task.doInBackground();
            Binder.flushPendingCommands();
        } catch (Throwable t) {
            // On a throw, the task is flagged cancel-requested and the posted result is still
            // null.
            this.task.cancelRequested.set(true);
            throw t;
        } finally {
            Runnable work = new FetchResultRunnable(this.task, result);
            Handler mainHandler = BackgroundTask2.getMainHandler();
            mainHandler.post(work);
        }
        return result;
    }
}

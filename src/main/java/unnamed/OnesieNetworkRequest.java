/*
 * Runs one request task at a time on the given executor. start() wraps an OnesieRequestTask in a
 * ListenableFutureTask, submits it and remembers it; cancel() cancels and forgets it. Both methods
 * are synchronized on the instance, so pendingTask is only read and written under that lock.
 */
package unnamed;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;

import com.google.common.util.concurrent.ListenableFutureTask;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class OnesieNetworkRequest implements OnesieRequest {
    public final HttpDataSource session;
    private final Executor executor;
    public final OnesieNetworkRequestListener listener;
    private final PlaybackConfig parameters;
    public final UmpMarker callbacks;
    /**
     * Non-null from start() until cancel(). A task that finishes on its own does not clear it, so
     * later start() calls do nothing until cancel() is called.
     */
    private Future pendingTask;

    public OnesieNetworkRequest(HttpDataSource session, Executor executor, OnesieNetworkRequestListener listener, PlaybackConfig parameters, UmpMarker callbacks) {
        this.session = session;
        // The executor is null-checked only when DebugFlags.debugEnabled. Otherwise a null executor
        // fails later, in start().
        if (DebugFlags.debugEnabled) {
            executor.getClass();
        }
        this.executor = executor;
        this.listener = listener;
        this.parameters = parameters;
        this.callbacks = callbacks;
    }

    @Override
    public final synchronized void cancel() {
        Future future = this.pendingTask;
        if (future != null) {
            // Passing true interrupts the worker thread if the task is already running.
            future.cancel(true);
            this.pendingTask = null;
        }
    }

    @Override
    public final synchronized void start(DataSpec dataSpec) {
        if (this.pendingTask != null) {
            return;
        }
        Executor executor = this.executor;
        PlaybackConfig executorParams = this.parameters;
        ListenableFutureTask task = ListenableFutureTask.create(Executors.callable(TaskWrapper.wrap(new OnesieRequestTask(this, dataSpec, executorParams)), null));
        executor.execute(task);
        this.pendingTask = task;
    }
}

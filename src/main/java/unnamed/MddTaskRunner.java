/*
 * Runs a background task synchronously. It reads the tag from the bundle, wraps a SyncTaskCallable
 * for it in the active trace, hands it to the executor and blocks until it completes. It returns 0
 * on success and 1 when the tag is missing, the task fails or the wait is interrupted.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;
import android.os.Bundle;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class MddTaskRunner implements BackgroundTaskRunner {
    private final ListeningExecutorService executor;
    public final Provider serviceProvider;

    public MddTaskRunner(Provider serviceProvider, ListeningExecutorService executor) {
        this.serviceProvider = serviceProvider;
        this.executor = executor;
    }

    @Override // unnamed.BackgroundTaskRunner
    public final int runTask(Bundle bundle) {
        // The key matches the one MddTaskScheduler.enqueueTask writes into the bundle.
        String string = bundle.getString("MDD_TASK_TAG_KEY");
        if (string == null) {
            return 1;
        }
        SyncTaskCallable syncTaskCallable = new SyncTaskCallable(this, string);
        Executor executor = this.executor;
        // Runs under the current trace, or under a new root trace when none is active.
        TraceState threadState = TraceRegistry.current.get();
        TraceSpan currentTrace = threadState.currentSpan;
        TraceSpan trace = currentTrace == null || currentTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(threadState) : currentTrace;
        bbix task = new bbix(new TaskCallable(trace, syncTaskCallable));
        executor.execute(task);
        try {
            // Blocks the calling thread until the task on the executor finishes.
            task.get();
            return 0;
        } catch (ExecutionException | InterruptedException e) {
            // A failed task or an interrupted wait gives the same code as a missing tag.
            return 1;
        }
    }
}

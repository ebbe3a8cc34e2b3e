/*
 * AsyncFunction that calls startWorker on a WorkerMonitor input with the stored WorkerParameters.
 * It returns the resulting future, so a monitor's worker start can be chained from a future.
 */
package unnamed;

import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class StartWorkFunction implements AsyncFunction {
    public final WorkerParameters params;

    public StartWorkFunction(WorkerParameters workerParameters) {
        this.params = workerParameters;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        return ((WorkerMonitor) obj).startWorker(this.params);
    }
}

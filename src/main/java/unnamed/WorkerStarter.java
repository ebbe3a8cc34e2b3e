/*
 * A sub-interface of WorkerHandler that redeclares startWork to return a ListenableFuture.
 */
package unnamed;

import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

public interface WorkerStarter extends WorkerHandler {
    @Override
    ListenableFuture startWork(WorkerParameters workerParameters);
}

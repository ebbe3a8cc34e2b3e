/*
 * Starts work from WorkManager parameters and returns a ListenableFuture for its completion.
 */
package unnamed;

import androidx.work.WorkerParameters;
import com.google.common.util.concurrent.ListenableFuture;

public interface WorkerHandler {
    ListenableFuture startWork(WorkerParameters workerParameters);
}

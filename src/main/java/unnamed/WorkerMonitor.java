/*
 * Monitor hooks for sync workers: onWorkerScheduled gets the schedule Instant and can add extras
 * to the request data, and startWorker returns a future from the worker parameters.
 */
package unnamed;

import androidx.work.Data;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

import j$.time.Instant;

public interface WorkerMonitor {
    void onWorkerScheduled(Instant instant, Data.Builder monitorExtrasBuilder);

    ListenableFuture startWorker(WorkerParameters workerParams);
}

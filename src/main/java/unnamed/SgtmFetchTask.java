/*
 * Handles the outcome of an SGTM batch fetch on the worker thread. It optionally records how long
 * the fetch took, then reports to the service's metrics either one failed fetch or the number of
 * batches received.
 */
package unnamed;

import com.google.android.gms.measurement.internal.UploadBatchesParcel;

import java.util.Collections;
import java.util.List;

public final class SgtmFetchTask implements Runnable {
    public final MeasurementService2 service;
    public final UploadBatchesParcel batches;
    public final long fetchTimestamp;

    public SgtmFetchTask(MeasurementService2 measurementService2, long j, UploadBatchesParcel uploadBatchesParcel) {
        this.service = measurementService2;
        this.fetchTimestamp = j;
        this.batches = uploadBatchesParcel;
    }

    @Override
    public final void run() {
        MeasurementService2 measurementService2 = this.service;
        AppComponents4 components = measurementService2.app;
        TaskExecutor2 taskExecutor = components.taskExecutor;
        AppComponents4.requireCreated(taskExecutor);
        if (Thread.currentThread() == taskExecutor.workerThread) {
            if (components.config.getBoolean(null, Flags2.sgtmFetchTimingEnabled)) {
                EventCounter eventCounter;
                // Locking on the service lets only one EventCounter be created and stored, even
                // when several tasks reach this point at once.
                synchronized (measurementService2) {
                    if (measurementService2.eventCounter == null) {
                        measurementService2.eventCounter = new EventCounter(measurementService2);
                    }
                    eventCounter = measurementService2.eventCounter;
                }
                // The counter measures from the timestamp given at construction, and it is flushed
                // at once so the timing is not held back.
                eventCounter.countExecutionTime("sgtm_fetch", this.fetchTimestamp);
                eventCounter.flush();
            }
            UploadBatchesParcel uploadBatchesParcel = this.batches;
            // A null parcel is counted as one "failed_fetches" and ends the task.
            if (uploadBatchesParcel == null) {
                measurementService2.recordMetrics("sgtm", Collections.singletonMap("failed_fetches", 1));
                return;
            }
            List list = uploadBatchesParcel.a;
            // An empty batch list records nothing; a parcel holding three batches would record
            // "fetched_batches" as 3.
            if (!list.isEmpty()) {
                measurementService2.recordMetrics("sgtm", Collections.singletonMap("fetched_batches", Integer.valueOf(list.size())));
                return;
            }
            return;
        }
        // Reached only off the worker thread, in which case neither the timing nor the metrics are
        // recorded.
        throw new IllegalStateException("Call expected from worker thread");
    }
}

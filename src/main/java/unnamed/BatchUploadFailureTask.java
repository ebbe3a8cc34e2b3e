/*
 * Reports a failed batch upload back through the measurement service client. On run it builds a
 * status parcel that marks the given batch as FAILURE and submits a SendBatchUploadStatusTask to
 * the client. The caller's AtomicReference serves as both the lock and the signal. It is set to
 * TRUE only once the send task has been submitted, and its monitor is notified in every case. The
 * task must run on the task executor's worker thread after the client is initialized; otherwise it
 * throws IllegalStateException.
 */
package unnamed;

import com.google.android.gms.measurement.internal.BatchUploadStatusParcel;
import com.google.android.gms.measurement.internal.UploadBatchParcel;

import java.util.concurrent.atomic.AtomicReference;

public final class BatchUploadFailureTask implements Runnable {
    public final MeasurementService2 service;
    public final UploadBatchParcel batch;
    public final AtomicReference result;

    public BatchUploadFailureTask(MeasurementService2 measurementService2, AtomicReference atomicReference, UploadBatchParcel uploadBatchParcel) {
        this.service = measurementService2;
        this.result = atomicReference;
        this.batch = uploadBatchParcel;
    }

    @Override
    public final void run() {
        UploadResult uploadResult;
        UploadBatchParcel uploadBatchParcel = this.batch;
        AtomicReference atomicReference = this.result;
        // The notify in the finally block needs this monitor held; without it, notify would throw
        // IllegalMonitorStateException.
        synchronized (atomicReference) {
            try {
                AppComponents4 components = this.service.app;
                AppComponents4.checkComponent(components.componentManager);
                MeasurementServiceClient componentManager = components.componentManager;
                uploadResult = UploadResult.FAILURE;
                // The status takes the batch's a and f fields and the numeric value of FAILURE, so
                // it refers to the same batch that was passed in.
                BatchUploadStatusParcel batchUploadStatusParcel = new BatchUploadStatusParcel(uploadBatchParcel.a, uploadResult.value, uploadBatchParcel.f);
                AppComponents4 managerComponents = componentManager.app;
                TaskExecutor2 taskExecutor = managerComponents.taskExecutor;
                AppComponents4.checkComponent(taskExecutor);
                // The thread check comes before the initialized check, so a call off the worker
                // thread fails even when the client is ready.
                if (Thread.currentThread() == taskExecutor.workerThread) {
                    if (componentManager.initialized) {
                        AppComponents4.checkComponent(managerComponents.appSettings);
                        AppSettings settings = managerComponents.appSettings;
                        LoggerHolder3 loggerHolder3 = componentManager.app.logger;
                        AppComponents4.checkComponent(loggerHolder3);
                        componentManager.submit(new SendBatchUploadStatusTask(componentManager, settings.buildAppMetadata(loggerHolder3.getLoggingId()), batchUploadStatusParcel));
                        // This is reached only after submit returns; if either state check throws,
                        // the reference keeps its previous value.
                        atomicReference.set(Boolean.TRUE);
                    } else {
                        throw new IllegalStateException("Not initialized");
                    }
                } else {
                    throw new IllegalStateException("Call expected from worker thread");
                }
            } finally {
                // This runs after success and after either thrown exception alike, so a thread
                // waiting on this monitor is woken whether or not the submit happened.
                atomicReference.notify();
            }
        }
    }
}

/*
 * Receives upload batches from the service and publishes them to the AtomicReference shared with
 * GetUploadBatchesTask. The parcel is stored and notifyAll is called under that reference's
 * monitor, the same lock the task holds while issuing the request.
 */
package unnamed;

import com.google.android.gms.measurement.internal.UploadBatchesParcel;

import java.util.concurrent.atomic.AtomicReference;

final class UploadBatchesCallback3 extends UploadBatchesCallbackStub {
    final MeasurementServiceClient helper;
    final AtomicReference resultHolder;

    public UploadBatchesCallback3(MeasurementServiceClient componentManager, AtomicReference atomicReference) {
        this.helper = componentManager;
        this.resultHolder = atomicReference;
    }

    @Override
    public final void onUploadBatches(UploadBatchesParcel uploadBatchesParcel) {
        Object lock = this.resultHolder;
        // Synchronizing is required both for notifyAll and so this runs only after the requesting
        // task has released the lock.
        synchronized (lock) {
            LoggerHolder3 loggerHolder3 = this.helper.app.logger;
            AppComponents4.checkComponent(loggerHolder3);
            LogContext logContext = loggerHolder3.verboseLog;
            // Logs the size of the parcel's list a as the count; an empty list logs 0 and is still
            // stored.
            Integer count = uploadBatchesParcel.a.size();
            logContext.logger.log(logContext.level, logContext.local, logContext.remote, "[sgtm] Got upload batches from service. count", count, null, null);
            this.resultHolder.set(uploadBatchesParcel);
            // Called after set, so any thread waiting on the holder sees the parcel once it wakes.
            this.resultHolder.notifyAll();
        }
    }
}

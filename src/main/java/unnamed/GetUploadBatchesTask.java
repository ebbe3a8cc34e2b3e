/*
 * Asks the connected measurement service for upload batches that match the given criteria, and
 * hands it an UploadBatchesCallback3 that will store the answer in the shared AtomicReference. The
 * holder is both the result slot and the monitor: run holds its lock while it issues the request,
 * and the callback takes the same lock before it sets the parcel and calls notifyAll. If no
 * service is connected, run logs an error and returns, leaving the holder unset and calling no
 * notify. On a RemoteException it logs and calls notifyAll with nothing stored.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMetadata;
import com.google.android.gms.measurement.internal.UploadBatchesCriteria;

import java.util.concurrent.atomic.AtomicReference;

public final class GetUploadBatchesTask implements Runnable {
    public final MeasurementServiceClient helper;
    public final AppMetadata metadata;
    public final AtomicReference resultHolder;
    public final UploadBatchesCriteria criteria;

    public GetUploadBatchesTask(MeasurementServiceClient componentManager, AtomicReference atomicReference, AppMetadata appMetadata, UploadBatchesCriteria uploadBatchesCriteria) {
        this.helper = componentManager;
        this.resultHolder = atomicReference;
        this.metadata = appMetadata;
        this.criteria = uploadBatchesCriteria;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String str;
        MeasurementServiceClient componentManager = this.helper;
        AppMetadata appMetadata = this.metadata;
        AtomicReference holder = this.resultHolder;
        UploadBatchesCriteria uploadBatchesCriteria = this.criteria;
        // Holding the holder's lock here means a callback arriving on another thread blocks until
        // the request has been issued and this block has exited.
        synchronized (holder) {
            try {
                MeasurementService measurementService = componentManager.service;
                if (measurementService == null) {
                    LoggerHolder3 loggerHolder3 = componentManager.app.logger;
                    AppComponents4.checkComponent(loggerHolder3);
                    LogContext logContext = loggerHolder3.errorLog;
                    str = "[sgtm] Failed to get upload batches; not connected to service";
                    logContext.logger.log(logContext.level, logContext.local, logContext.remote, str, null, null, null);
                    return;
                }
                measurementService.uploadBatches(appMetadata, uploadBatchesCriteria, new UploadBatchesCallback3(componentManager, holder));
                // Reached only when uploadBatches returns normally, so a RemoteException skips
                // marking the service as used.
                componentManager.markServiceUsed();
            } catch (RemoteException e) {
                LoggerHolder3 loggerHolder32 = componentManager.app.logger;
                AppComponents4.checkComponent(loggerHolder32);
                LogContext logContext2 = loggerHolder32.errorLog;
                str = "[sgtm] Failed to get upload batches; remote exception";
                logContext2.logger.log(logContext2.level, logContext2.local, logContext2.remote, str, e, null, null);
                // notifyAll must be called while holding the holder's monitor, as Java requires,
                // and the reference keeps its earlier value, so a woken waiter finds no new
                // parcel.
                holder.notifyAll();
            }
        }
    }
}

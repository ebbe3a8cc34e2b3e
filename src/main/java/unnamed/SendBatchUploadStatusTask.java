/*
 * Reports the outcome of a batch upload to the connected measurement service by passing the
 * metadata and status parcel to reportBatchUploadStatus. With no service connected, the status is
 * dropped and an error is logged. A successful call marks the service used; a RemoteException is
 * logged together with the parcel's a value and the exception.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMetadata;
import com.google.android.gms.measurement.internal.BatchUploadStatusParcel;

public final class SendBatchUploadStatusTask implements Runnable {
    public final MeasurementServiceClient helper;
    public final AppMetadata metadata;
    public final BatchUploadStatusParcel status;

    public SendBatchUploadStatusTask(MeasurementServiceClient componentManager, AppMetadata appMetadata, BatchUploadStatusParcel batchUploadStatusParcel) {
        this.helper = componentManager;
        this.metadata = appMetadata;
        this.status = batchUploadStatusParcel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MeasurementService measurementService = this.helper.service;
        if (measurementService == null) {
            LoggerHolder3 loggerHolder3 = this.helper.app.logger;
            AppComponents4.checkComponent(loggerHolder3);
            LogContext logContext = loggerHolder3.errorLog;
            logContext.logger.log(logContext.level, logContext.local, logContext.remote, "[sgtm] Discarding data. Failed to update batch upload status.", null, null, null);
            return;
        }
        try {
            measurementService.reportBatchUploadStatus(this.metadata, this.status);
            // Skipped when reportBatchUploadStatus throws, because the catch goes straight to
            // logging.
            this.helper.markServiceUsed();
        } catch (RemoteException e) {
            LoggerHolder3 loggerHolder32 = this.helper.app.logger;
            AppComponents4.checkComponent(loggerHolder32);
            // The long field a is boxed and given as the first log argument, followed by the
            // exception as the second.
            long rowId = this.status.a;
            LogContext logContext2 = loggerHolder32.errorLog;
            logContext2.logger.log(logContext2.level, logContext2.local, logContext2.remote, "[sgtm] Failed to update batch upload status, rowId, exception", rowId, e, null);
        }
    }
}

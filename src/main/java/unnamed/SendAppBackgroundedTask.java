/*
 * Reports that the app moved to the background by calling resetAnalyticsData on the connected
 * service with the stored metadata, then draining the owner's queue. With no service, it logs a
 * warning and returns. A RemoteException is logged as an error, and the queue is then not drained.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMetadata;

public final class SendAppBackgroundedTask implements Runnable {
    final AppMetadata metadata;
    final MeasurementServiceClient owner;

    public SendAppBackgroundedTask(MeasurementServiceClient owner, AppMetadata metadata) {
        this.metadata = metadata;
        this.owner = owner;
    }

    @Override
    public final void run() {
        MeasurementServiceClient owner = this.owner;
        MeasurementService service = owner.service;
        // Nothing is retried or requeued here when disconnected; the notification is simply
        // dropped after the warning.
        if (service == null) {
            LoggerHolder3 loggers = owner.app.logger;
            AppComponents4.checkComponent(loggers);
            LogContext warnLog = loggers.warnLog;
            warnLog.logger.log(warnLog.level, warnLog.local, warnLog.remote, "Failed to send app backgrounded", null, null, null);
            return;
        }

        try {
            service.resetAnalyticsData(this.metadata);
            this.owner.drainQueue();
        } catch (RemoteException remoteException) {
            LoggerHolder3 loggers = this.owner.app.logger;
            AppComponents4.checkComponent(loggers);
            LogContext errorLog = loggers.errorLog;
            errorLog.logger.log(errorLog.level, errorLog.local, errorLog.remote, "Failed to send app backgrounded to the service", remoteException, null, null);
        }
    }
}

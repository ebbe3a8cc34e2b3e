/*
 * Reports that the app moved to the foreground by calling clearAppData on the connected service
 * with the stored metadata, then draining the owner's queue. Without a service, it only logs a
 * warning and returns. A RemoteException from clearAppData is logged as an error and skips
 * drainQueue.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMetadata;

public final class SendAppForegroundedTask implements Runnable {
    final AppMetadata metadata;
    final MeasurementServiceClient owner;

    public SendAppForegroundedTask(MeasurementServiceClient owner, AppMetadata metadata) {
        this.metadata = metadata;
        this.owner = owner;
    }

    @Override
    public final void run() {
        MeasurementServiceClient owner = this.owner;
        MeasurementService service = owner.service;
        // Logged at warning level, not error, and the call is not retried later by this task.
        if (service == null) {
            LoggerHolder3 loggers = owner.app.logger;
            AppComponents4.checkComponent(loggers);
            LogContext warnLog = loggers.warnLog;
            warnLog.logger.log(warnLog.level, warnLog.local, warnLog.remote, "Failed to send app foregrounded", null, null, null);
            return;
        }

        try {
            service.clearAppData(this.metadata);
            owner.drainQueue();
        } catch (RemoteException remoteException) {
            LoggerHolder3 loggers = this.owner.app.logger;
            AppComponents4.checkComponent(loggers);
            LogContext errorLog = loggers.errorLog;
            errorLog.logger.log(errorLog.level, errorLog.local, errorLog.remote, "Failed to send app foregrounded to the service", remoteException, null, null);
        }
    }
}

package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMetadata;

/**
 * Sends the foregrounded signal through clearAppData. A missing service is logged only as a
 * warning and the task returns.
 */
public final class SendAppForegroundedTask implements Runnable {
    final AppMetadata metadata;
    final ComponentManager owner;

    public SendAppForegroundedTask(ComponentManager owner, AppMetadata metadata) {
        this.metadata = metadata;
        this.owner = owner;
    }

    @Override
    public final void run() {
        ComponentManager owner = this.owner;
        MeasurementService service = owner.service;
        if (service == null) {
            LoggerHolder3 loggers = owner.components.loggers;
            AppComponents4.requireNonNull(loggers);
            LogContext warnLog = loggers.warnLog;
            warnLog.logger.log(warnLog.arg1, warnLog.arg2, warnLog.arg3, "Failed to send app foregrounded", null, null, null);
            return;
        }

        try {
            // drainQueue runs only if this remote call does not throw.
            service.clearAppData(this.metadata);
            owner.drainQueue();
        } catch (RemoteException remoteException) {
            LoggerHolder3 loggers = this.owner.components.loggers;
            AppComponents4.requireNonNull(loggers);
            LogContext errorLog = loggers.errorLog;
            errorLog.logger.log(errorLog.arg1, errorLog.arg2, errorLog.arg3, "Failed to send app foregrounded to the service", remoteException, null, null);
        }
    }
}

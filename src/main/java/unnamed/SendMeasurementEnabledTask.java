/*
 * Calls beginAppSession on the connected service with the stored metadata and then drains the
 * owner's queue. With no service, it logs an error and returns. A RemoteException from
 * beginAppSession is logged as an error and skips drainQueue.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMetadata;

final class SendMeasurementEnabledTask implements Runnable {
    final AppMetadata metadata;
    final MeasurementServiceClient owner;

    public SendMeasurementEnabledTask(MeasurementServiceClient owner, AppMetadata metadata) {
        this.metadata = metadata;
        this.owner = owner;
    }

    @Override
    public final void run() {
        MeasurementServiceClient owner = this.owner;
        MeasurementService service = owner.service;
        // The service is read when the task runs, so a connection lost after queuing ends here
        // with only a log line.
        if (service == null) {
            LoggerHolder3 loggers = owner.app.logger;
            AppComponents4.checkComponent(loggers);
            LogContext errorLog = loggers.errorLog;
            errorLog.logger.log(errorLog.level, errorLog.local, errorLog.remote, "Failed to send measurementEnabled to service", null, null, null);
            return;
        }

        try {
            service.beginAppSession(this.metadata);
            this.owner.drainQueue();
        } catch (RemoteException remoteException) {
            LoggerHolder3 loggers = this.owner.app.logger;
            AppComponents4.checkComponent(loggers);
            LogContext errorLog = loggers.errorLog;
            errorLog.logger.log(errorLog.level, errorLog.local, errorLog.remote, "Failed to send measurementEnabled to the service", remoteException, null, null);
        }
    }
}

/*
 * Asks the connected measurement service to reset this app's data by calling initializeApp with
 * the stored metadata. With no service connected it only logs an error. A RemoteException is
 * caught and logged, and the service is marked as used afterwards in either case.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMetadata;

final class ResetDataTask implements Runnable {
    final AppMetadata metadata;
    final MeasurementServiceClient helper;

    public ResetDataTask(MeasurementServiceClient componentManager, AppMetadata appMetadata) {
        this.metadata = appMetadata;
        this.helper = componentManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String str;
        MeasurementServiceClient componentManager = this.helper;
        MeasurementService measurementService = componentManager.service;
        // Checking for a service first means the not-connected path neither calls the service nor
        // marks it used.
        if (measurementService == null) {
            LoggerHolder3 loggerHolder3 = componentManager.app.logger;
            AppComponents4.checkComponent(loggerHolder3);
            LogContext logContext = loggerHolder3.errorLog;
            str = "Failed to reset data on the service: not connected to service";
            logContext.logger.log(logContext.level, logContext.local, logContext.remote, str, null, null, null);
        } else {
            try {
                measurementService.initializeApp(this.metadata);
            } catch (RemoteException e) {
                LoggerHolder3 loggerHolder32 = this.helper.app.logger;
                AppComponents4.checkComponent(loggerHolder32);
                LogContext logContext2 = loggerHolder32.errorLog;
                str = "Failed to reset data on the service: remote exception";
                logContext2.logger.log(logContext2.level, logContext2.local, logContext2.remote, str, e, null, null);
            }
            // Sits after the try, so it runs even when initializeApp threw, unlike the tasks here
            // that mark the service used only on success.
            this.helper.markServiceUsed();
        }
    }
}

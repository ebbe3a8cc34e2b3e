/*
 * Pushes the app's storage consent settings to the connected measurement service. The settings
 * come from consentState.exportSettings(null) and go to sendStorageConsent; success marks the
 * service used. A RemoteException is logged and the task returns, and a missing service is logged
 * with a separate error message.
 */
package unnamed;

import android.os.RemoteException;

public final class SendStorageConsentTask implements Runnable {
    public final MeasurementServiceClient helper;

    public SendStorageConsentTask(MeasurementServiceClient componentManager) {
        this.helper = componentManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String str;
        MeasurementServiceClient componentManager = this.helper;
        MeasurementService measurementService = componentManager.service;
        if (measurementService != null) {
            try {
                AppComponents4 appComponents4 = componentManager.app;
                // Only RemoteException is caught around this block, so a failure in checkComponent
                // or exportSettings propagates out of run.
                AppComponents4.checkComponent(appComponents4.consentState);
                measurementService.sendStorageConsent(appComponents4.consentState.exportSettings(null));
                componentManager.markServiceUsed();
                return;
            } catch (RemoteException e) {
                LoggerHolder3 loggerHolder3 = componentManager.app.logger;
                AppComponents4.checkComponent(loggerHolder3);
                LogContext logContext = loggerHolder3.errorLog;
                str = "Failed to send storage consent settings to the service";
                logContext.logger.log(logContext.level, logContext.local, logContext.remote, str, e, null, null);
                return;
            }
        }
        // Reached only when service is null; the connected path returns from both the try and the
        // catch.
        LoggerHolder3 loggerHolder32 = componentManager.app.logger;
        AppComponents4.checkComponent(loggerHolder32);
        LogContext logContext2 = loggerHolder32.errorLog;
        str = "Failed to send storage consent settings to service";
        logContext2.logger.log(logContext2.level, logContext2.local, logContext2.remote, str, null, null, null);
    }
}

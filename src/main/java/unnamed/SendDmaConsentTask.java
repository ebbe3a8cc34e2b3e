/*
 * Pushes the app's DMA consent settings to the connected measurement service. The settings come
 * from the app's consentState via exportSettings(null) and go to sendDmaConsent; success marks the
 * service used. A RemoteException is logged and the task returns. With no service connected, an
 * error is logged and nothing is sent.
 */
package unnamed;

import android.os.RemoteException;

public final class SendDmaConsentTask implements Runnable {
    public final MeasurementServiceClient helper;

    public SendDmaConsentTask(MeasurementServiceClient componentManager) {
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
                // This check runs inside the try, but only RemoteException is caught, so whatever
                // checkComponent throws passes out of run.
                AppComponents4.checkComponent(appComponents4.consentState);
                measurementService.sendDmaConsent(appComponents4.consentState.exportSettings(null));
                componentManager.markServiceUsed();
                return;
            } catch (RemoteException e) {
                LoggerHolder3 loggerHolder3 = componentManager.app.logger;
                AppComponents4.checkComponent(loggerHolder3);
                LogContext logContext = loggerHolder3.errorLog;
                str = "Failed to send Dma consent settings to the service";
                logContext.logger.log(logContext.level, logContext.local, logContext.remote, str, e, null, null);
                return;
            }
        }
        // Reached only when service is null, since both branches inside the if return.
        LoggerHolder3 loggerHolder32 = componentManager.app.logger;
        AppComponents4.checkComponent(loggerHolder32);
        LogContext logContext2 = loggerHolder32.errorLog;
        str = "Failed to send Dma consent settings to service";
        logContext2.logger.log(logContext2.level, logContext2.local, logContext2.remote, str, null, null, null);
    }
}

package unnamed;

import android.os.RemoteException;

/**
 * Pushes the current consent settings to the connected service. If there is no service, or the
 * remote call throws, the failure is logged as an error and the settings are dropped. Nothing is
 * retried here.
 */
public final class SendStorageConsentTask implements Runnable {
    public final ComponentManager helper;

    public SendStorageConsentTask(ComponentManager componentManager) {
        this.helper = componentManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String str;
        ComponentManager componentManager = this.helper;
        MeasurementService measurementService = componentManager.service;
        if (measurementService != null) {
            try {
                AppComponents4 appComponents4 = componentManager.appComponents;
                // consentState is checked here, before exportSettings reads from it.
                AppComponents4.ensureCreated(appComponents4.consentState);
                measurementService.sendStorageConsent(appComponents4.consentState.exportSettings(null));
                // Runs only after a successful remote call. The catch path skips it.
                componentManager.markServiceUsed();
                return;
            } catch (RemoteException e) {
                LoggerHolder3 loggerHolder3 = componentManager.appComponents.logger;
                AppComponents4.ensureInitialized(loggerHolder3);
                LogContext logContext = loggerHolder3.error;
                str = "Failed to send storage consent settings to the service";
                logContext.sink.log(logContext.level, logContext.local, logContext.remote, str, e, null, null);
                return;
            }
        }
        LoggerHolder3 loggerHolder32 = componentManager.appComponents.logger;
        AppComponents4.ensureInitialized(loggerHolder32);
        LogContext logContext2 = loggerHolder32.error;
        str = "Failed to send storage consent settings to service";
        logContext2.sink.log(logContext2.level, logContext2.local, logContext2.remote, str, null, null, null);
    }
}

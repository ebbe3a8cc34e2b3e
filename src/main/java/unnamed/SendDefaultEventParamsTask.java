package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMetadata;
import com.google.android.gms.measurement.internal.EventParams;

/**
 * Sends default event parameters. The initialize-app flag decides whether they go through
 * sendEvent or setDefaultEventParameters.
 */
final class SendDefaultEventParamsTask implements Runnable {
    final AppMetadata metadata;
    final boolean consentFlag;
    final EventParams params;
    final Bundle bundle;
    final ComponentManager owner;

    public SendDefaultEventParamsTask(ComponentManager owner, AppMetadata metadata, boolean consentFlag, EventParams params, Bundle bundle) {
        this.metadata = metadata;
        this.consentFlag = consentFlag;
        this.params = params;
        this.bundle = bundle;
        this.owner = owner;
    }

    @Override
    public final void run() {
        ComponentManager owner = this.owner;
        MeasurementService service = owner.service;
        if (service == null) {
            LoggerHolder3 loggers = owner.components.loggers;
            AppComponents4.requireNonNull(loggers);
            LogContext errorLog = loggers.errorLog;
            errorLog.logger.log(errorLog.arg1, errorLog.arg2, errorLog.arg3, "Failed to send default event parameters to service", null, null, null);
            return;
        }

        AppMetadata metadata;
        AppComponents4 components = owner.components;
        MeasurementFlag initializeAppFlag = Flags2.initializeAppFlag;
        ConfigFetcher2 config = components.config;
        EventParams params = null;
        // With the flag on, the bundle is unused and params go through sendEvent. When consentFlag
        // is true, a null payload is sent in place of params.
        if (config.isEnabled(null, initializeAppFlag)) {
            metadata = this.metadata;
            owner.sendEvent(service, !this.consentFlag ? this.params : params, metadata);
        } else {
            // Only this branch catches RemoteException and drains the queue. The flag branch does
            // neither here.
            try {
                metadata = this.metadata;
                service.setDefaultEventParameters(this.bundle, metadata);
                owner.drainQueue();
            } catch (RemoteException remoteException) {
                LoggerHolder3 loggers = this.owner.components.loggers;
                AppComponents4.requireNonNull(loggers);
                LogContext errorLog = loggers.errorLog;
                errorLog.logger.log(errorLog.arg1, errorLog.arg2, errorLog.arg3, "Failed to send default event parameters to service", remoteException, null, null);
            }
        }
    }
}

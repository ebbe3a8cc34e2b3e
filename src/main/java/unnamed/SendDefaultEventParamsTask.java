/*
 * Delivers default event parameters to the connected service and picks the route at run time from
 * the app config. Without a service, it logs an error and returns before the flag is read. The
 * sendParcel route calls no drainQueue and catches nothing. The setDefaultEventParameters route
 * drains the queue after success and logs a RemoteException as an error.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMetadata;
import com.google.android.gms.measurement.internal.EventParams;

/**
 * Sends default event parameters. The initialize-app flag decides whether they go through
 * sendParcel or setDefaultEventParameters.
 */
final class SendDefaultEventParamsTask implements Runnable {
    final AppMetadata metadata;
    final boolean consentFlag;
    final EventParams params;
    /**
     * Read only when initializeAppFlag is off.
     */
    final Bundle bundle;
    final MeasurementServiceClient owner;

    public SendDefaultEventParamsTask(MeasurementServiceClient owner, AppMetadata metadata, boolean consentFlag, EventParams params, Bundle bundle) {
        this.metadata = metadata;
        this.consentFlag = consentFlag;
        this.params = params;
        this.bundle = bundle;
        this.owner = owner;
    }

    @Override
    public final void run() {
        MeasurementServiceClient owner = this.owner;
        MeasurementService service = owner.service;
        if (service == null) {
            LoggerHolder3 loggers = owner.app.logger;
            AppComponents4.checkComponent(loggers);
            LogContext errorLog = loggers.errorLog;
            errorLog.logger.log(errorLog.level, errorLog.local, errorLog.remote, "Failed to send default event parameters to service", null, null, null);
            return;
        }

        AppMetadata metadata;
        AppComponents4 components = owner.app;
        MeasurementFlag initializeAppFlag = Flags2.initializeAppFlag;
        ConfigFetcher2 config = components.config;
        // Stays null so that the ternary below can pass a null payload when consentFlag is true.
        EventParams params = null;
        // With the flag on, the bundle is unused and params go through sendParcel. When consentFlag
        // is true, a null payload is sent in place of params.
        if (config.isEnabled(null, initializeAppFlag)) {
            metadata = this.metadata;
            // For example, with the flag on and consentFlag false, params is sent; with the flag
            // on and consentFlag true, null is sent; with the flag off, this line is never
            // reached.
            owner.sendParcel(service, !this.consentFlag ? this.params : params, metadata);
        } else {
            // Only this branch catches RemoteException and calls drainQueue.
            try {
                metadata = this.metadata;
                service.setDefaultEventParameters(this.bundle, metadata);
                owner.drainQueue();
            } catch (RemoteException remoteException) {
                LoggerHolder3 loggers = this.owner.app.logger;
                AppComponents4.checkComponent(loggers);
                LogContext errorLog = loggers.errorLog;
                errorLog.logger.log(errorLog.level, errorLog.local, errorLog.remote, "Failed to send default event parameters to service", remoteException, null, null);
            }
        }
    }
}

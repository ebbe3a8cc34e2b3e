/*
 * Sends the app-launch data to the connected service: registerAppMetadata with the stored
 * metadata, a flush of the app's task queue, sendParcel with a null payload, and then drainQueue.
 * When initializeAppFlag is enabled, an extra null-payload sendParcel goes out before
 * registration. Without a service the data is discarded with an error log. A RemoteException is
 * logged and skips every step after the call that threw.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMetadata;

final class SendAppLaunchTask implements Runnable {
    final AppMetadata metadata;
    final MeasurementServiceClient owner;

    public SendAppLaunchTask(MeasurementServiceClient owner, AppMetadata metadata) {
        this.metadata = metadata;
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
            errorLog.logger.log(errorLog.level, errorLog.local, errorLog.remote, "Discarding data. Failed to send app launch", null, null, null);
            return;
        }

        try {
            AppMetadata metadata = this.metadata;
            ConfigFetcher2 config = owner.app.config;
            MeasurementFlag initializeAppFlag = Flags2.initializeAppFlag;
            // With the flag on, the order is sendParcel, registerAppMetadata, flush, sendParcel.
            // With it off, the order is registerAppMetadata, flush, sendParcel.
            if (config.isEnabled(null, initializeAppFlag)) {
                owner.sendParcel(service, null, metadata);
            }

            service.registerAppMetadata(metadata);
            AppComponents4 components = owner.app;
            AppComponents4.checkComponent(components.taskQueue);
            components.taskQueue.flush();
            config.isEnabled(null, initializeAppFlag);
            owner.sendParcel(service, null, metadata);
            // Reached only when every earlier step completed without a RemoteException.
            owner.drainQueue();
        } catch (RemoteException remoteException) {
            LoggerHolder3 loggers = this.owner.app.logger;
            AppComponents4.checkComponent(loggers);
            LogContext errorLog = loggers.errorLog;
            errorLog.logger.log(errorLog.level, errorLog.local, errorLog.remote, "Failed to send app launch to the service", remoteException, null, null);
        }
    }
}

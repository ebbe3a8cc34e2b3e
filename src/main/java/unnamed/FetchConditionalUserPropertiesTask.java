/*
 * Asks the connected measurement service for the conditional user properties that match a name and
 * origin, and always hands a list to the callback through ComponentManager2.deliverProperties. run
 * reads owner.service once. When it is null, or when the remote call throws RemoteException, run
 * logs an error and the callback gets the empty list it started with. On success the service
 * result goes through ComponentManager2.asList and owner.drainQueue is called.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMetadata;

import java.util.ArrayList;

final class FetchConditionalUserPropertiesTask implements Runnable {
    final String name;
    final String origin;
    final AppMetadata metadata;
    final BundleReceiver callback;
    final MeasurementServiceClient owner;

    public FetchConditionalUserPropertiesTask(MeasurementServiceClient owner, String name, String origin, AppMetadata metadata, BundleReceiver callback) {
        this.name = name;
        this.origin = origin;
        this.metadata = metadata;
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Starts as an empty list so that both failure paths deliver an empty list rather than
        // null.
        ArrayList props = new ArrayList<>();
        try {
            MeasurementServiceClient owner = this.owner;
            MeasurementService service = owner.service;
            if (service == null) {
                AppComponents4 components = owner.app;
                LoggerHolder3 loggers = components.logger;
                AppComponents4.checkComponent(loggers);
                LogContext errorLog = loggers.errorLog;
                String name = this.name;
                String origin = this.origin;
                errorLog.logger.log(errorLog.level, errorLog.local, errorLog.remote, "Failed to get conditional properties; not connected to service", name, origin, null);
            } else {
                AppMetadata metadata = this.metadata;
                props = ComponentManager2.asList(service.getConditionalUserProperties(this.name, this.origin, metadata));
                // Reached only when getConditionalUserProperties returned without throwing, so
                // neither failure branch drains the queue.
                owner.drainQueue();
            }
        } catch (RemoteException remoteException) {
            LoggerHolder3 loggers = this.owner.app.logger;
            AppComponents4.checkComponent(loggers);
            LogContext errorLog = loggers.errorLog;
            String name = this.name;
            String origin = this.origin;
            errorLog.logger.log(errorLog.level, errorLog.local, errorLog.remote, "Failed to get conditional properties; remote exception", name, origin, remoteException);
        } finally {
            // The collected properties (possibly empty) are always handed to the callback.
            ComponentManager2 comp = this.owner.app.componentManager2;
            // This exception is thrown from inside finally, so the callback is never invoked, and
            // it replaces any unchecked exception that escaped the try block.
            if (comp == null) {
                throw new IllegalStateException("Component not created");
            }
            comp.deliverProperties(this.callback, props);
        }
    }
}

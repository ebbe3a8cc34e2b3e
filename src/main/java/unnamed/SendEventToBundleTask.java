/*
 * Asks the connected service to turn an event parcel and event name into bytes via bundleEvent,
 * and always delivers the outcome to the callback through ComponentManager2.deliverBundle. On
 * success the owner's queue is drained. A missing service or a RemoteException is logged as an
 * error, and the callback then receives null.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.EventParcel;

final class SendEventToBundleTask implements Runnable {
    final EventParcel parcel;
    final String eventName;
    final BundleReceiver callback;
    final MeasurementServiceClient owner;

    public SendEventToBundleTask(MeasurementServiceClient owner, EventParcel parcel, String eventName, BundleReceiver callback) {
        this.parcel = parcel;
        this.eventName = eventName;
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Stays null on both failure paths, so the callback sees null rather than empty bytes.
        byte[] bundle = null;
        try {
            MeasurementServiceClient owner = this.owner;
            MeasurementService service = owner.service;
            if (service == null) {
                AppComponents4 components = owner.app;
                LoggerHolder3 loggers = components.logger;
                AppComponents4.checkComponent(loggers);
                LogContext errorLog = loggers.errorLog;
                errorLog.logger.log(errorLog.level, errorLog.local, errorLog.remote, "Discarding data. Failed to send event to service to bundle", null, null, null);
            } else {
                // The returned bytes are passed to the callback unchanged, and drainQueue follows
                // only when bundleEvent returns without throwing.
                bundle = service.bundleEvent(this.parcel, this.eventName);
                owner.drainQueue();
            }
        } catch (RemoteException remoteException) {
            LoggerHolder3 loggers = this.owner.app.logger;
            AppComponents4.checkComponent(loggers);
            LogContext errorLog = loggers.errorLog;
            errorLog.logger.log(errorLog.level, errorLog.local, errorLog.remote, "Failed to send event to the service to bundle", remoteException, null, null);
        } finally {
            // The result (possibly null) is always handed to the callback.
            ComponentManager2 comp = this.owner.app.componentManager2;
            // This exception is thrown from finally, so deliverBundle is never called and the
            // callback gets nothing at all.
            if (comp == null) {
                throw new IllegalStateException("Component not created");
            }
            comp.deliverBundle(this.callback, bundle);
        }
    }
}

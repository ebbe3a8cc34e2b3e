package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import java.util.Collections;

/**
 * Sends an empty list of trigger URIs back through the callback proxy.
 * If the binder call fails, the failure is logged together with the app ID.
 */
public final class TriggerUrisTask implements Runnable {
    public final AppContext3 wrapper; // Holder of the measurement worker
    public final String appId; // The ID of the app for which the trigger URIs are being returned
    public final TriggerUrisCallbackProxy binder; // The callback proxy used to return the URIs

    public TriggerUrisTask(AppContext3 instance, TriggerUrisCallbackProxy callbackProxy, String appId) {
        this.wrapper = instance;
        this.binder = callbackProxy;
        this.appId = appId;
    }

    @Override
    public void run() {
        MeasurementWorker appMeasurement = wrapper.appMeasurement;
        appMeasurement.ensureInitialized();

        // Return an empty list through the callback proxy (one-way binder call)
        try {
            Parcel parcel = Parcel.obtain();
            // The interface token goes first so the receiving stub can check the descriptor before
            // reading the list.
            parcel.writeInterfaceToken(binder.descriptor);
            parcel.writeTypedList(Collections.emptyList());
            try {
                // Flag 1 makes the call one-way, so no reply parcel is passed and the caller does
                // not wait for the remote side.
                binder.remote.transact(2, parcel, null, 1);
            } finally {
                // Recycled in finally so the parcel returns to the pool even when transact throws.
                parcel.recycle();
            }
        } catch (RemoteException e) {
            // If the callback fails, log the error
            AppComponents4 components = appMeasurement.components;
            if (components == null) {
                throw new NullPointerException("null reference");
            }
            MeasurementLogger logger = components.loggerHolder;
            AppComponents4.checkInitialized(logger);
            LogChannel channel = logger.triggerLog;
            channel.logger.log(channel.level, channel.logToService, channel.logToLocal, "Failed to return trigger URIs for app", appId, e, null);
        }
    }
}

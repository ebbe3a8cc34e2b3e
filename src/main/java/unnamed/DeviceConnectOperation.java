/*
 * Performs the connect step against the remote Cast service. It builds compliance metadata from
 * the application's client id and registers the controller's CastListener with the service. It
 * then writes the same kind of metadata into a parcel, sends it as one-way transaction 17 on the
 * same binder, and completes the caller's task with null. Checked exceptions from either call pass
 * through rethrow unchanged.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;

public final class DeviceConnectOperation implements RemoteCall {

    public final CastDeviceClient controller;

    public DeviceConnectOperation(CastDeviceClient controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object clientObject, Object resultHolder) {
        try {
            CastServiceClient client = (CastServiceClient) clientObject;
            CastServiceProxy service = (CastServiceProxy) client.getService();
            Context context = client.context;
            ComplianceSettings settings = ComplianceDefaults.settings;
            Integer cachedClientId = ClientIdRegistry.clientId;
            Context applicationContext;
            try {
                // getApplicationContext can throw at runtime; that case is handled the same as
                // having no client id.
                applicationContext = context.getApplicationContext();
            } catch (RuntimeException e) {
                applicationContext = null;
            }
            Integer clientId = applicationContext instanceof ClientIdProvider
                ? ((ClientIdProvider) applicationContext).getClientId() : null;
            // Example: an application context that is not a ClientIdProvider, or that returns
            // null, gives -1; one returning 42 gives 42.
            int complianceId = clientId != null ? clientId.intValue() : -1;
            CastDeviceClient controller = this.controller;
            ComplianceOptions options = new ComplianceOptions(complianceId, -1, 0, true);
            ApiMetadata connectionOptions = new ApiMetadata(options, false, null);
            connectionOptions.e = false;
            // Registration comes first; if it throws, the transaction and the task completion are
            // skipped and the exception propagates.
            service.registerListener(controller.listener, connectionOptions);

            BinderProxy proxy = (CastServiceProxy) client.getService();
            Context secondContext = client.context;
            ComplianceSettings secondSettings = ComplianceDefaults.settings;
            Integer secondCachedClientId = ClientIdRegistry.clientId;
            Context secondApplicationContext;
            try {
                secondApplicationContext = secondContext.getApplicationContext();
            } catch (RuntimeException e) {
                secondApplicationContext = null;
            }
            Integer secondClientId = secondApplicationContext instanceof ClientIdProvider
                ? ((ClientIdProvider) secondApplicationContext).getClientId() : null;
            int secondComplianceId = secondClientId != null ? secondClientId.intValue() : -1;
            ComplianceOptions statusComplianceOptions = new ComplianceOptions(secondComplianceId, -1, 0, true);
            ApiMetadata statusOptions = new ApiMetadata(statusComplianceOptions, false, null);
            statusOptions.e = false;
            String descriptor = proxy.descriptor;
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(descriptor);
            ClassLoader classLoader = ParcelHelper.classLoader;
            // Writing 1 before the metadata marks the parcelable as present for the reading side,
            // following the usual AIDL layout.
            parcel.writeInt(1);
            statusOptions.writeToParcel(parcel, 0);
            try {
                // Flag 1 is IBinder.FLAG_ONEWAY, so transact returns without waiting and no reply
                // parcel is needed.
                proxy.remote.transact(17, parcel, null, 1);
            } finally {
                // Recycled in finally, so the pooled parcel is returned even when transact throws.
                parcel.recycle();
            }
            ((InitResult) resultHolder).task.setResult(null);
        } catch (Throwable thrown) {
            // rethrow never returns; the throw only gives the catch block an exit, and a
            // RemoteException leaves accept unchecked.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

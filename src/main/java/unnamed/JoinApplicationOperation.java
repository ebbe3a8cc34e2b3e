/*
 * Remote call that requires any connection state except 1, then calls removeNamespace on the
 * service with applicationId and compliance metadata built from the application's client id. When
 * a MessageCallback was supplied, it also sends one-way transaction 11 carrying applicationId and
 * the same metadata object. The caller's task is completed with null once these calls return, and
 * checked exceptions pass through rethrow unchanged.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;

public final class JoinApplicationOperation implements RemoteCall {
    public final CastDeviceClient controller;
    public final String applicationId;
    public final MessageCallback callback;

    public JoinApplicationOperation(CastDeviceClient controller, String applicationId, MessageCallback callback) {
        this.controller = controller;
        this.applicationId = applicationId;
        this.callback = callback;
    }

    @Override
    public final void accept(Object clientObject, Object resultHolder) {
        try {
            CastDeviceClient controller = this.controller;
            CastServiceClient client = (CastServiceClient) clientObject;
            // The double negative means the call throws only when connectionState is exactly 1;
            // states 3, 4 and any other value go ahead.
            if (!(controller.connectionState != 1)) {
                throw new IllegalStateException("Not active connection");
            } else {
                Context context = client.context;
                ComplianceSettings settings = ComplianceDefaults.settings;
                Integer cachedClientId = ClientIdRegistry.clientId;
                Context applicationContext;
                try {
                    applicationContext = context.getApplicationContext();
                } catch (RuntimeException e) {
                    applicationContext = null;
                }
                // A failing getApplicationContext and a context that is not a provider both fall
                // back to client id -1.
                Integer clientId = applicationContext instanceof ClientIdProvider
                    ? ((ClientIdProvider) applicationContext).getClientId() : null;
                int i;
                if (clientId != null) {
                    i = clientId.intValue();
                } else {
                    i = -1;
                }

                ApiMetadata connectionOptions = new ApiMetadata(new ComplianceOptions(i, -1, 0, true),
                    false, null);
                connectionOptions.e = false;
                ((CastServiceProxy) client.getService()).removeNamespace(applicationId, connectionOptions);
                // The callback is neither sent nor stored; its presence only decides whether
                // transaction 11 is made.
                if (callback != null) {
                    BinderProxy service = (CastServiceProxy) client.getService();
                    String descriptor = service.descriptor;
                    Parcel parcel = Parcel.obtain();
                    parcel.writeInterfaceToken(descriptor);
                    parcel.writeString(applicationId);
                    ClassLoader classLoader = ParcelHelper.classLoader;
                    parcel.writeInt(1);
                    // The same connectionOptions instance used for removeNamespace is written
                    // here.
                    connectionOptions.writeToParcel(parcel, 0);
                    try {
                        // Flag 1 makes the call one-way, so no reply parcel is read.
                        service.remote.transact(11, parcel, null, 1);
                    } finally {
                        parcel.recycle();
                    }
                }

                ((InitResult) resultHolder).task.setResult(null);
            }
        } catch (Throwable thrown) {
            // A failure from either remote call escapes here before setResult runs.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

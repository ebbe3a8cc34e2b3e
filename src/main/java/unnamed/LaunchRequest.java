/*
 * Remote call that sends a string array of namespaces to the cast service as transaction 7. The
 * second argument's task is completed by a StatusBundleCallbackC when the service replies.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;

public final class LaunchRequest implements RemoteCall {
    public final String[] namespaces;

    public LaunchRequest(String[] namespaces) {
        this.namespaces = namespaces;
    }

    @Override
    public final void execute(Object obj, Object obj2) {
        try {
            ServiceClientBase client = (CastServiceClient) obj;
            int apiVersion = CastApiClient.API_VERSION;
            StatusBundleCallbackC callback = new StatusBundleCallbackC((InitResult) obj2);
            BinderProxy proxy = (CastServiceProxy) client.getServiceInterface();
            Context context = client.context;
            ComplianceConfig complianceConfig = ComplianceConfigHolder.INSTANCE;
            Integer defaultComplianceId = ComplianceIds.DEFAULT;
            Context applicationContext;
            // A RuntimeException from getApplicationContext is treated as no application context,
            // which falls through to caller id -1.
            try {
                applicationContext = context.getApplicationContext();
            } catch (RuntimeException e) {
                applicationContext = null;
            }
            Integer complianceId = applicationContext instanceof ClientIdProvider
                    ? ((ClientIdProvider) applicationContext).getClientId()
                    : null;
            // If the application implements ClientIdProvider and returns 42, the options start
            // with 42. A null id, or no provider, gives -1.
            int callerId = complianceId != null ? complianceId.intValue() : -1;
            String[] namespaces = this.namespaces;
            ComplianceOptions complianceOptions = new ComplianceOptions(callerId, -1, 0, true);
            ApiMetadata apiMetadata = new ApiMetadata(complianceOptions, false, null);
            apiMetadata.e = false;
            String descriptor = proxy.descriptor;
            Parcel obtain = Parcel.obtain();
            obtain.writeInterfaceToken(descriptor);
            ClassLoader classLoader = ParcelHelper.classLoader;
            // The callback binder goes first and the namespaces second, so the service can deliver
            // its Bundle to the matching InitResult.
            obtain.writeStrongBinder(callback);
            obtain.writeStringArray(namespaces);
            // The 1 before the metadata marks a non-null parcelable, following the AIDL convention
            // for parcelable arguments.
            obtain.writeInt(1);
            apiMetadata.writeToParcel(obtain, 0);
            try {
                // Flag 1 makes the transaction one-way, so no reply parcel is used. Any result
                // comes back only through the callback binder.
                proxy.remote.transact(7, obtain, null, 1);
            } finally {
                // The request parcel goes back to the pool whether or not transact throws.
                obtain.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, including the checked RemoteException from transact, unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

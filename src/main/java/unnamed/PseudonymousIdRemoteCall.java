/*
 * Sends one pseudonymous id request on a connected client. It wraps the InitResult in a
 * PseudonymousIdCallbackImpl, builds metadata carrying the caller's client id and writes the
 * parcel directly to the proxy's binder. The result reaches the callback later, and the callback
 * settles the task.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;

public final class PseudonymousIdRemoteCall implements RemoteCall {
    @Override
    public final void execute(Object object1, Object object2) {
        PseudonymousIdClient2 client = (PseudonymousIdClient2) object1;
        PseudonymousIdServiceProxy proxy = (PseudonymousIdServiceProxy) client.getService();
        PseudonymousIdCallbackImpl callback = new PseudonymousIdCallbackImpl((InitResult) object2);

        Context context = client.context;
        DefaultConfig send = Defaults2.CONFIG;
        Integer num = DefaultIds.DEFAULT_ID;
        Context appContext;
        try {
            // A RuntimeException here leaves appContext null, which then takes the same path as a
            // context that is no ClientIdProvider.
            appContext = context.getApplicationContext();
        } catch (RuntimeException e) {
            appContext = null;
        }
        if (appContext instanceof ClientIdProvider) {
            num = ((ClientIdProvider) appContext).getClientId();
        } else {
            num = null;
        }
        // Without a ClientIdProvider, the process id sent is -1.
        int processId = num != null ? num.intValue() : -1;
        ApiMetadata apiMetadata = new ApiMetadata(new ComplianceOptions(processId, -1, 0, true), false, null);
        apiMetadata.e = false;

        PseudonymousIdServiceProxy proxy2 = proxy;
        PseudonymousIdCallbacksStub callback2 = callback;
        ApiMetadata metadata2 = apiMetadata;
        String descriptor = proxy2.descriptor;
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(descriptor);
        ClassLoader classLoader = ParcelHelper.classLoader;
        obtain.writeStrongBinder(callback2);
        obtain.writeInt(1);
        metadata2.writeToParcel(obtain, 0);
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY, so transact returns without waiting and no reply
            // parcel is needed; the data parcel is still recycled in finally.
            proxy2.remote.transact(1, obtain, null, 1);
        } catch (RemoteException e) {
            // passes the remote failure on unchanged
            throw rethrow(e);
        } finally {
            obtain.recycle();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked generic cast lets a checked RemoteException leave execute undeclared. The
        // method never returns, so the throw at the call site only satisfies the compiler.
        throw (T) thrown;
    }
}

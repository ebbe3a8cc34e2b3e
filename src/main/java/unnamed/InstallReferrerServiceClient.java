/*
 * Binder proxy for the install-referrer service. getInstallReferrer writes the interface token,
 * then a 1 marking a present Bundle, then the Bundle itself, and sends transaction 1.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class InstallReferrerServiceClient extends BinderProxy implements IInterface {
    public InstallReferrerServiceClient(IBinder iBinder) {
        super(iBinder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }

    public final Bundle getInstallReferrer(Bundle bundle) {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        ClassLoader classLoader = ParcelHelper.classLoader;
        obtain.writeInt(1);
        bundle.writeToParcel(obtain, 0);
        Parcel obtain2 = Parcel.obtain();
        try {
            super.transact(1, obtain, obtain2);
        } catch (RuntimeException e) {
            // The reply parcel is recycled here only when transact throws, and otherwise after
            // reading; finally always recycles the request.
            obtain2.recycle();
            throw e;
        } finally {
            obtain.recycle();
        }
        // A leading 0 in the reply means no Bundle and yields null.
        Bundle result = obtain2.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(obtain2);
        obtain2.recycle();
        return result;
    }
}

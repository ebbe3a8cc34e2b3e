/*
 * Sends requests to the mobile data plan service over a binder. requestCarrierPlanId marshals its
 * three arguments and issues transaction 1. The reply parcel is never read, so any result has to
 * come back through the callbacks binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.mobiledataplan.MdpCarrierPlanIdRequest;

public final class MobileDataPlanServiceProxy extends BinderProxy implements IInterface {
    public MobileDataPlanServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.mobiledataplan.internal.IMobileDataPlanService");
    }

    public final void requestCarrierPlanId(MobileDataPlanCallbacks mobileDataPlanCallbacks, MdpCarrierPlanIdRequest mdpCarrierPlanIdRequest, ApiMetadata apiMetadata) {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(descriptor);
        ClassLoader classLoader = ParcelHelper.classLoader;
        // The callbacks object must itself be an IBinder, or this cast throws.
        obtain.writeStrongBinder((IBinder) mobileDataPlanCallbacks);
        // The 1 marks the next object as present, matching the flag the callback stub reads. Both
        // objects must be non-null because writeToParcel is called on them directly.
        obtain.writeInt(1);
        mdpCarrierPlanIdRequest.writeToParcel(obtain, 0);
        obtain.writeInt(1);
        apiMetadata.writeToParcel(obtain, 0);
        Parcel obtain2 = Parcel.obtain();
        try {
            super.transact(1, obtain, obtain2);
        } finally {
            // Both parcels are recycled in finally, so they go back to the pool even when transact
            // throws.
            obtain.recycle();
            obtain2.recycle();
        }
    }
}

/*
 * Client side of IPeopleService. Each method writes the interface token, a PeopleCallbacks binder
 * and fixed or caller-given fields into a request parcel, then sends it with a numbered
 * transaction through BinderProxy.transact. Callbacks travel as strong binders, so the service can
 * call back into a PeopleCallbackStub. Every method writes the metadata after a 1 flag, so a null
 * metadata throws at writeToParcel.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.ApiMetadata;

public final class PeopleServiceProxy extends BinderProxy implements IInterface {
    public PeopleServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.people.internal.IPeopleService");
    }

    public final void registerCallback(PeopleCallbacks callbacks, int pageSize, ApiMetadata metadata) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        ClassLoader classLoader = ParcelHelper.classLoader;

        // The cast needs callbacks to also be an IBinder. A null passes the cast and is written as
        // a null binder.
        parcel.writeStrongBinder((IBinder) callbacks);
        // Two zero ints and two null strings fill fixed slots ahead of the page size.
        parcel.writeInt(0);
        parcel.writeInt(0);
        parcel.writeString(null);
        parcel.writeString(null);
        parcel.writeInt(pageSize);

        parcel.writeInt(1);
        metadata.writeToParcel(parcel, 0);

        Parcel obtain = Parcel.obtain();
        try {
            // Both parcels are recycled whether or not transact throws, and the reply is never
            // read.
            super.transact(305, parcel, obtain);
        } finally {
            parcel.recycle();
            obtain.recycle();
        }
    }

    public final void setCallback(PeopleCallbacks callbacks, boolean notify, int pageSize, ApiMetadata metadata) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        ClassLoader classLoader = ParcelHelper.classLoader;

        if (callbacks == null) {
            parcel.writeStrongBinder(null);
        } else {
            parcel.writeStrongBinder((IBinder) callbacks);
        }
        parcel.writeInt(notify ? 1 : 0);
        parcel.writeString(null);
        parcel.writeString(null);
        parcel.writeInt(pageSize);

        parcel.writeInt(1);
        metadata.writeToParcel(parcel, 0);

        Parcel obtain = Parcel.obtain();
        try {
            // On failure only the reply is recycled in the catch, because the finally already
            // recycles the request. On success the reply stays open long enough to read the
            // flagged status bundle.
            super.transact(11, parcel, obtain);
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle statusBundle = obtain.readInt() != 0 ? creator.createFromParcel(obtain) : null;
        obtain.recycle();
    }

    /**
     * Code 505 returns a binder, or null when none is sent. A binder living in this process yields
     * its local CancelTokenProxy; otherwise the remote binder is wrapped.
     */
    public final CancelTokenProxy getCancelToken(PeopleCallbacks callbacks, String name, int pageSize, ApiMetadata metadata) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        ClassLoader classLoader = ParcelHelper.classLoader;

        parcel.writeStrongBinder((IBinder) callbacks);
        parcel.writeString(name);
        CancelTokenProxy cancelToken = null;
        parcel.writeString(null);
        parcel.writeInt(pageSize);

        parcel.writeInt(1);
        // Two 1 ints precede the metadata here, one more than the other methods write, and the
        // service side reads in this order.
        parcel.writeInt(1);
        metadata.writeToParcel(parcel, 0);

        Parcel obtain = Parcel.obtain();
        try {
            super.transact(505, parcel, obtain);
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
        IBinder iBinder = obtain.readStrongBinder();
        if (iBinder != null) {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
            cancelToken = queryLocalInterface instanceof CancelTokenProxy ? (CancelTokenProxy) queryLocalInterface : new CancelTokenProxy(iBinder);
        }
        obtain.recycle();
        return cancelToken;
    }
}

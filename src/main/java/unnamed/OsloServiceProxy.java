/*
 * Client-side proxy for OsloService. Each call writes the interface descriptor and then its
 * arguments into a pooled Parcel and sends it with transact. dispatchEvent uses code 1 and
 * cancelEvent uses code 2, in the argument order that OsloServiceStub reads back.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class OsloServiceProxy extends BinderProxy implements OsloService {
    public OsloServiceProxy(IBinder binder) {
        super(binder, "com.google.oslo.service.serviceinterface.aidl.IOsloService");
    }

    @Override
    public final void dispatchEvent(IBinder record, IBinder listener, int targetState, Bundle responseBundle) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        data.writeStrongBinder(record);
        data.writeStrongBinder(listener);
        data.writeInt(targetState);
        ClassLoader classLoader = ParcelHelper.classLoader;
        // The 0/1 flag tells the receiver whether a Bundle follows; OsloServiceStub turns 0 back
        // into null.
        if (responseBundle == null) {
            data.writeInt(0);
        } else {
            data.writeInt(1);
            responseBundle.writeToParcel(data, 0);
        }
        Parcel reply = Parcel.obtain();
        try {
            super.transact(1, data, reply);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    @Override
    public final void cancelEvent(IBinder record, IBinder listener) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        data.writeStrongBinder(record);
        data.writeStrongBinder(listener);
        Parcel reply = Parcel.obtain();
        try {
            super.transact(2, data, reply);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}

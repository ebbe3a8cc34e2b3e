/*
 * Client-side stub for the PoTokens service. requestPoToken marshals a callback binder, request
 * type, request bytes and metadata into a parcel and sends it as transaction 3.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.ApiMetadata;

public final class PoTokensServiceProxy extends BinderProxy implements IInterface {
    public PoTokensServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.potokens.internal.IPoTokensService");
    }

    public final void requestPoToken(TokenCallbacks tokenCallbacks, int someInt, byte[] someBytes, ApiMetadata metadata) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        ClassLoader classLoader = ParcelHelper.classLoader;
        data.writeStrongBinder((IBinder) tokenCallbacks);
        data.writeInt(someInt);
        data.writeByteArray(someBytes);
        // Non-zero marker saying a metadata parcelable follows, the same nullable-value convention
        // that TokenCallbacksStub reads. The order of the writes must match what the service
        // reads.
        data.writeInt(1);
        metadata.writeToParcel(data, 0);
        Parcel reply = Parcel.obtain();
        try {
            super.transact(3, data, reply);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}

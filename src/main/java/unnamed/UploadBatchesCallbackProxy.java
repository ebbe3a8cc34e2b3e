/*
 * Sends an upload-batches result to a remote UploadBatchesCallback, in the layout that
 * UploadBatchesCallbackStub reads back.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.UploadBatchesParcel;

public final class UploadBatchesCallbackProxy extends BinderProxy implements UploadBatchesCallback {
    public UploadBatchesCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.internal.IUploadBatchesCallback");
    }

    @Override // unnamed.UploadBatchesCallback
    public final void onUploadBatches(UploadBatchesParcel uploadBatchesParcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        ClassLoader classLoader = ParcelHelper.classLoader;
        // Marker 1 is written unconditionally before the parcel, the non-null form that the stub's
        // readInt check expects.
        obtain.writeInt(1);
        uploadBatchesParcel.writeToParcel(obtain, 0);
        try {
            // Code 2 matches the stub's only case, and flag 1 is IBinder.FLAG_ONEWAY, so transact
            // returns without waiting and needs no reply parcel. The finally block recycles the
            // request even if transact throws.
            this.remote.transact(2, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }
}

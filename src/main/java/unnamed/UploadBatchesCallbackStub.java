/*
 * Unpacks one-way upload-batches transactions and hands each result to onUploadBatches.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.UploadBatchesParcel;

public abstract class UploadBatchesCallbackStub extends BaseStub implements UploadBatchesCallback {
    public UploadBatchesCallbackStub() {
        super("com.google.android.gms.measurement.internal.IUploadBatchesCallback");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        // Only code 2 is handled; any other code returns false.
        if (code != 2) {
            return false;
        }
        ClassLoader classLoader = ParcelHelper.classLoader;
        UploadBatchesParcel uploadBatchesParcel = data.readInt() == 0 ? null : (UploadBatchesParcel) UploadBatchesParcel.CREATOR.createFromParcel(data);
        ParcelHelper.checkNoDataRemaining(data);
        onUploadBatches(uploadBatchesParcel);
        // Nothing is written to the reply, which matches the one-way call that
        // UploadBatchesCallbackProxy makes with a null reply parcel.
        return true;
    }
}

/*
 * Receives upload-batches results; calls reach it either through UploadBatchesCallbackStub
 * subclasses or across the binder through UploadBatchesCallbackProxy.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.UploadBatchesParcel;

public interface UploadBatchesCallback extends IInterface {
    void onUploadBatches(UploadBatchesParcel uploadBatchesParcel) throws RemoteException;
}

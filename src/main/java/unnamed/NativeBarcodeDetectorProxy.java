/*
 * Client-side proxy for a remote detector: detect sends a wrapped frame and its metadata as
 * transaction 1 and reads back a Barcode array, and close sends transaction 3 with only the
 * interface token.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.internal.client.FrameMetadataParcel;

public final class NativeBarcodeDetectorProxy extends BinderProxy implements IInterface {
    public NativeBarcodeDetectorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
    }

    public final void close() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        Parcel obtain2 = Parcel.obtain();
        try {
            // The reply is not read, yet both parcels are recycled in finally whether or not
            // transact throws.
            super.transact(3, obtain, obtain2);
        } finally {
            obtain.recycle();
            obtain2.recycle();
        }
    }

    public final Barcode[] detect(IObjectWrapper iObjectWrapper, FrameMetadataParcel frameMetadataParcel) {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        ClassLoader classLoader = ParcelHelper.classLoader;
        obtain.writeStrongBinder((IBinder) iObjectWrapper);
        // The 1 marks the metadata parcelable as present, ahead of its own bytes.
        obtain.writeInt(1);
        frameMetadataParcel.writeToParcel(obtain, 0);
        Parcel obtain2 = Parcel.obtain();
        try {
            super.transact(1, obtain, obtain2);
        } catch (RuntimeException e) {
            obtain2.recycle();
            throw e;
        } finally {
            obtain.recycle();
        }
        // createTypedArray reads a length followed by elements built through Barcode.CREATOR; the
        // reply is recycled only after this read.
        Barcode[] barcodeArr = (Barcode[]) obtain2.createTypedArray(Barcode.CREATOR);
        obtain2.recycle();
        return barcodeArr;
    }
}

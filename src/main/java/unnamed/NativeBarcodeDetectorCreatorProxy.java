/*
 * Client-side binder proxy that asks a remote creator for a new detector: newDetector sends the
 * interface token, a wrapped object and the detector options as transaction 1, then turns the
 * returned binder into a NativeBarcodeDetectorProxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.vision.barcode.internal.client.BarcodeDetectorOptions;

public final class NativeBarcodeDetectorCreatorProxy extends BinderProxy implements IInterface {
    public NativeBarcodeDetectorCreatorProxy(IBinder iBinder) {
        // The descriptor passed here is the token newDetector writes at the head of each request.
        super(iBinder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator");
    }

    public final NativeBarcodeDetectorProxy newDetector(IObjectWrapper iObjectWrapper, BarcodeDetectorOptions barcodeDetectorOptions) {
        NativeBarcodeDetectorProxy nativeBarcodeDetectorProxy;
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        ClassLoader classLoader = ParcelHelper.classLoader;
        obtain.writeStrongBinder((IBinder) iObjectWrapper);
        // The 1 before the options bytes follows the AIDL convention for a non-null parcelable
        // argument.
        obtain.writeInt(1);
        barcodeDetectorOptions.writeToParcel(obtain, 0);
        Parcel obtain2 = Parcel.obtain();
        try {
            super.transact(1, obtain, obtain2);
        } catch (RuntimeException e) {
            obtain2.recycle();
            throw e;
        } finally {
            obtain.recycle();
        }
        IBinder readStrongBinder = obtain2.readStrongBinder();
        // A null binder in the reply yields a null result rather than a proxy.
        if (readStrongBinder == null) {
            nativeBarcodeDetectorProxy = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
            if (queryLocalInterface instanceof NativeBarcodeDetectorProxy) {
                nativeBarcodeDetectorProxy = (NativeBarcodeDetectorProxy) queryLocalInterface;
            } else {
                nativeBarcodeDetectorProxy = new NativeBarcodeDetectorProxy(readStrongBinder);
            }
        }
        obtain2.recycle();
        return nativeBarcodeDetectorProxy;
    }
}

/*
 * Server-side stub for the gesture listener. Transaction code 1 is unpacked into an onGesture call
 * on the subclass. Any other code returns false, so the transaction is reported as unhandled.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class OsloServiceGestureListenerStub extends BaseStub implements OsloServiceGestureListener {
    public OsloServiceGestureListenerStub() {
        super("com.google.oslo.service.serviceinterface.aidl.IOsloServiceGestureListener");
    }

    @Override
    protected final boolean dispatchTransaction(int transactionCode, Parcel in, Parcel out) {
        boolean originalDispatch;
        if (transactionCode != 1) {
            originalDispatch = false;
        } else {
            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
            ClassLoader classLoader = ParcelHelper.classLoader;
            // A leading int of 0 means the sender wrote null; any other value means a parcelled
            // Bundle follows.
            Bundle bundle = (Bundle) (in.readInt() == 0 ? null : creator.createFromParcel(in));
            ParcelHelper.checkNoDataRemaining(in);
            onGesture(bundle);
            originalDispatch = true;
        }
        return originalDispatch;
    }
}

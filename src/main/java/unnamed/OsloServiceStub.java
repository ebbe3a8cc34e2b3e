/*
 * Server side of OsloService: dispatchTransaction reads the arguments in the same order
 * OsloServiceProxy writes them, then calls the subclass's dispatchEvent or cancelEvent.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class OsloServiceStub extends BaseStub implements OsloService {

    @Override
    protected final boolean dispatchTransaction(int transactionCode, Parcel parent, Parcel reply) {

        switch (transactionCode) {
            case 1:
                IBinder record = parent.readStrongBinder();
                IBinder source = parent.readStrongBinder();
                int newState = parent.readInt();
                Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                ClassLoader classLoader = ParcelHelper.classLoader;
                // A flag of 0 yields a null Bundle, matching the proxy's write of 0 for a null
                // argument.
                Bundle params = (Bundle) (parent.readInt() == 0 ? null : creator.createFromParcel(parent));
                ParcelHelper.checkNoDataRemaining(parent);
                dispatchEvent(record, source, newState, params);
                break;
            case 2:
                IBinder target = parent.readStrongBinder();
                IBinder binder = parent.readStrongBinder();
                ParcelHelper.checkNoDataRemaining(parent);
                cancelEvent(target, binder);
                break;
            default:
                // An unknown code returns false before anything is written to reply.
                return false;
        }
        // Reached only after a successful dispatch, so the reply is marked exception-free before
        // the call reports true.
        reply.writeNoException();
        return true;
    }

    public OsloServiceStub() {
        super("com.google.oslo.service.serviceinterface.aidl.IOsloService");
    }
}

// Stand-in for the Play services status callback binder stub: the binder a location client hands
// to the location service with a request or removal of updates, whose reply arrives as
// onResult(Status). Its users pass an instance where a ClientCallback is taken (the proxy writes it
// with Parcel.writeStrongBinder) and override onResult; the stub's interface descriptor and
// transaction codes appear nowhere in the tree, so this stand-in dispatches no transactions.
package unnamed;

import android.os.Binder;
import android.os.IBinder;

public abstract class StatusCallback2 extends Binder implements ClientCallback {
    @Override
    public IBinder asBinder() {
        return this;
    }
}

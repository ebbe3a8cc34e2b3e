/*
 * Wraps an existing IBinder as an IInterface, and asBinder hands back that same binder unchanged.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

final class BinderInterface implements IInterface {
    public final IBinder binder;

    public BinderInterface(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}

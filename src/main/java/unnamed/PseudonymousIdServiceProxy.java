/*
 * Ties a binder to the pseudonymous-id service descriptor through BinderProxy and declares no
 * calls of its own.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class PseudonymousIdServiceProxy extends BinderProxy implements IInterface {

    public PseudonymousIdServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.pseudonymous.internal.IPseudonymousIdService");
    }
}

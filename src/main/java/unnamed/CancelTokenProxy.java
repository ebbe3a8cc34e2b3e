/*
 * Wraps a remote binder as a proxy for the ICancelToken interface, giving its descriptor to the
 * base proxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class CancelTokenProxy extends BinderProxy implements IInterface {
    public CancelTokenProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.ICancelToken");
    }
}

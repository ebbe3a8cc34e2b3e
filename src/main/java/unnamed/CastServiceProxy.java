package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** Client side of the cast service binder interface, made by CastServiceClient. */
public final class CastServiceProxy extends BinderProxy implements IInterface {
    public CastServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.internal.ICastService");
    }
}

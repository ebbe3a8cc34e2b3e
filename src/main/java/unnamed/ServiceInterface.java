package unnamed;

import android.os.IBinder;

/**
 * Client side of IClearcutLoggerService, as ClearcutClient wraps a remote binder. Its callers write
 * their own parcels and transact on {@link #remote} with {@link #descriptor} as the token.
 */
public final class ServiceInterface extends BinderProxy {
    public ServiceInterface(IBinder binder) {
        super(binder, "com.google.android.gms.clearcut.internal.IClearcutLoggerService");
    }
}

/*
 * Client-side wrapper that passes a remote binder and the service's interface token to
 * BinderProxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BillingOverrideServiceProxy extends BinderProxy
        implements IInterface {

    public BillingOverrideServiceProxy(IBinder binder) {
        super(binder, "com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideService");
    }

}

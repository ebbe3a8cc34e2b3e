/*
 * Wraps a remote binder under the trigger-URIs callback descriptor; MeasurementServiceStub builds
 * one for code 31.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class TriggerUrisCallbackProxy extends BinderProxy implements IInterface {
    public TriggerUrisCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.internal.ITriggerUrisCallback");
    }
}

/*
 * Receiving side of the listener, turning transactions 2 and 3 into onBinder and onBundle calls.
 * Other codes return false, so BaseStub reports them as unhandled. A Bundle travels as an int
 * marker, followed by the Bundle data only when the marker is nonzero.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;

public abstract class MotionSenseListenerStub extends BaseStub
        implements MotionSenseBridgeListener {

    public MotionSenseListenerStub() {
        super("com.google.android.apps.motionsense.api.IMotionSenseBridgeListener");
    }

    @Override
    protected final boolean dispatchTransaction(int code, android.os.Parcel data, android.os.Parcel reply) {
        Bundle bundle = null;
        switch (code) {

            case 2: {
                // Transaction 2 carries a binder and then an optional Bundle. The Bundle is still
                // read off the parcel, but only the binder reaches onBinder.
                IBinder binder = data.readStrongBinder();
                ClassLoader classLoader = ParcelHelper.classLoader;
                if (data.readInt() != 0) {
                    bundle = (Bundle) Bundle.CREATOR.createFromParcel(data);
                }
                ParcelHelper.checkNoDataRemaining(data);
                onBinder(binder);
                break;
            }

            case 3: {
                ClassLoader classLoader = ParcelHelper.classLoader;
                // A zero marker means no Bundle, so onBundle receives null.
                if (data.readInt() != 0) {
                    bundle = (Bundle) Bundle.CREATOR.createFromParcel(data);
                }
                ParcelHelper.checkNoDataRemaining(data);
                onBundle(bundle);
                break;
            }

            default:
                return false;
        }
        // Neither branch writes to reply, so callers get an empty reply.
        return true;
    }

}

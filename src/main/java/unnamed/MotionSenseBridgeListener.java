/*
 * Binder listener. Its stub calls onBinder for transaction 2 and onBundle for transaction 3.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

public interface MotionSenseBridgeListener extends IInterface {

    void onBinder(IBinder binder);

    void onBundle(Bundle bundle);

}

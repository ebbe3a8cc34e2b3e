/*
 * Binder interface with two calls: dispatching an event with a state and Bundle, and cancelling
 * one.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

public interface OsloService extends IInterface {
    void dispatchEvent(IBinder source, IBinder token, int state, Bundle bundle);

    void cancelEvent(IBinder source, IBinder token);
}

/*
 * Android Service that refuses binding: onBind throws UnsupportedOperationException on every call.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public final class NonBindableService extends Service {
    @Override
    public final IBinder onBind(Intent i) {
        throw new UnsupportedOperationException();
    }
}

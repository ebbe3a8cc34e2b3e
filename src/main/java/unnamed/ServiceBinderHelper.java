package unnamed;

import android.os.IBinder;

public final class ServiceBinderHelper {
    /**
     * Static forwarder to getBinder; a null argument throws NullPointerException.
     */
    public static IBinder getBinder(ServiceBinder serviceBinder) {
        return serviceBinder.getBinder();
    }
}

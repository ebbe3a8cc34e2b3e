/*
 * Wraps the blocking AdvertisingIdClient.getAdvertisingIdInfo lookup in a Callable, so that a task
 * executor can run it and return the Info through a future.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.concurrent.Callable;

final class AdvertisingInfoCallable implements Callable {
    private final Context context;

    public AdvertisingInfoCallable(Context context) {
        this.context = context;
    }

    @Override
    public final Object call() throws Exception {
        return AdvertisingIdClient.getAdvertisingIdInfo(this.context);
    }
}

package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

/**
 * Fetches the advertising info on whichever thread runs it, here the task runner.
 */
final class AdvertisingInfoCallable implements Callable {
    private final Context context;

    public AdvertisingInfoCallable(Context context) {
        this.context = context;
    }

    @Override
    public final Object call() {
        return AdvertisingInfoFetcher.fetch(this.context);
    }
}

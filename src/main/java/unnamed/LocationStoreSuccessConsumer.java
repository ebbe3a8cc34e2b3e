/*
 * Handles a successful store of a background fix by posting the polling runnable again after
 * sessionTimeout seconds, converted to milliseconds for the handler.
 */
package unnamed;

import j$.time.Duration;

public final class LocationStoreSuccessConsumer implements ResultConsumer {

    public final BackgroundLocationCallback callback;

    public LocationStoreSuccessConsumer(BackgroundLocationCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object o) {
        long delay = Duration.ofSeconds(Timeouts.sessionTimeout).toMillis();
        LocationResolverActivity activity = callback.pollingRunnable.activity;
        activity.handler.postDelayed(activity.pollingRunnable, delay);
    }
}

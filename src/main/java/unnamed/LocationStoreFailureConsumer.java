/*
 * Handles a failed store of a background fix: it logs the failure with its cause and posts the
 * polling runnable again after sessionTimeout, read as seconds. If sessionTimeout were 30, the
 * next poll would run after 30,000 ms.
 */
package unnamed;

import j$.time.Duration;

public final class LocationStoreFailureConsumer implements ResultConsumer {

    public final BackgroundLocationCallback callback;

    public LocationStoreFailureConsumer(BackgroundLocationCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(final Object errorObj) {
        final Throwable error = (Throwable) errorObj;
        ((basz) ((basz) ((basz) LocationResolverActivity.logger.atSevere()).withCause(error)).withInjectedLogSite("com/google/android/apps/youtube/unplugged/activities/location/LocationResolverActivity$BackgroundLocationPollingRunnable$1", "onNewLocation", 184, "LocationResolverActivity.java")).log("Failed to store the location");
        // This is the same delay as on success, so a failed store neither speeds up nor stops
        // polling.
        long delay = Duration.ofSeconds(Timeouts.sessionTimeout).toMillis();
        LocationResolverActivity activity = callback.pollingRunnable.activity;
        activity.handler.postDelayed(activity.pollingRunnable, delay);
    }
}

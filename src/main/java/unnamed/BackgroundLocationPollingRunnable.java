/*
 * Runs one background poll: each run builds a fresh callback tied to this runnable and asks the
 * activity for updates with the default timeout, taking the path that skips the stored-location
 * check.
 */
package unnamed;

final class BackgroundLocationPollingRunnable implements Runnable {

    final LocationResolverActivity activity;

    public BackgroundLocationPollingRunnable(LocationResolverActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        BackgroundLocationCallback callback = new BackgroundLocationCallback(this);
        LocationResolverActivity activity = this.activity;
        long defaultTimeout = Timeouts.defaultTimeout;
        activity.requestLocationUpdates(callback, defaultTimeout, true);
    }
}

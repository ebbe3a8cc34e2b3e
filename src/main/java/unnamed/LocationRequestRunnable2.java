package unnamed;

/**
 * Runnable that initiates the attempt to obtain a location fix.
 */
final class LocationRequestRunnable2 implements Runnable {

    final LocationFixResolutionFragment host;

    public LocationRequestRunnable2(LocationFixResolutionFragment host) {
        this.host = host;
    }

    @Override
    public final void run() {
        LocationFixResolutionFragment host = this.host;
        // Each run registers a new callback, with the delay read from the ticker at call time.
        host.locationClient.requestLocationUpdates(
                new LocationFixCallback(this), host.ticker.getDelay(), true);
    }
}

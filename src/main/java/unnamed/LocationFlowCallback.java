/*
 * Passes the enabled event to the host, starting its location flow with the first flag true and
 * the other two false.
 */
package unnamed;

public final class LocationFlowCallback implements OnEnabledListener {
    public final LocationFixResolutionFragment host;

    public LocationFlowCallback(LocationFixResolutionFragment host) {
        this.host = host;
    }

    @Override
    public final void onEnabled() {
        host.startLocationFlow(true, false, false);
    }
}

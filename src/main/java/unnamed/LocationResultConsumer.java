/*
 * Takes a location result and answers the callback at once when the location exists, is accurate
 * enough for the callback's update interval, and is fresh; otherwise it asks the session to start
 * location updates with the stored timeout.
 */
package unnamed;

import android.location.Location;

public final class LocationResultConsumer implements ResultConsumer {
    public final LocationResolverActivity session;
    public final LocationUpdateListener callback;
    public final long timeout;

    public LocationResultConsumer(LocationResolverActivity locationResolverActivity, LocationUpdateListener locationUpdateListener, long j) {
        this.session = locationResolverActivity;
        this.callback = locationUpdateListener;
        this.timeout = j;
    }

    @Override // unnamed.ResultConsumer
    public final void accept(Object obj) {
        LocationUpdateListener callback = this.callback;
        Location location = (Location) obj;
        // A null result takes the update path.
        if (location != null && LocationUtils.isAccurate(location, callback.getUpdateInterval()) && LocationUtils.isFresh(location)) {
            callback.onLocationChanged(location);
            return;
        }
        this.session.startLocationUpdates(callback, this.timeout);
    }
}

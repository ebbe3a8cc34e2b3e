/*
 * Delivers one location to the session's pending callbacks when a result arrives; the result
 * object itself is ignored. Each listener for which the location is accurate enough for its update
 * interval and fresh gets onLocationChanged and then leaves the pending list. The others stay
 * pending.
 */
package unnamed;

import android.location.Location;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LocationCacheUpdater implements ResultConsumer {
    public final LocationResolverActivity session;
    public final Location location;

    public LocationCacheUpdater(LocationResolverActivity locationResolverActivity, Location location) {
        this.session = locationResolverActivity;
        this.location = location;
    }

    @Override // unnamed.ResultConsumer
    public final void accept(Object obj) {
        // Served listeners are collected and removed after the loop, so the list is not changed
        // while it is iterated.
        ArrayList arrayList = new ArrayList();
        List list = session.pendingCallbacks;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Location location = this.location;
            LocationUpdateListener locationUpdateListener = (LocationUpdateListener) it.next();
            if (LocationUtils.isAccurate(location, locationUpdateListener.getUpdateInterval()) && LocationUtils.isFresh(location)) {
                locationUpdateListener.onLocationChanged(location);
                arrayList.add(locationUpdateListener);
            } else {
                locationUpdateListener.getUpdateInterval();
                location.getAccuracy();
            }
        }
        list.removeAll(arrayList);
    }
}

/*
 * Delivers one captured location fix to the LocationListener it is executed with.
 * LocationCallbackAdapter posts it inside a Notification.
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.location.LocationListener;

final class LocationNotifier implements Consumer3 {
    final Location location;

    public LocationNotifier(Location location) {
        this.location = location;
    }

    @Override
    public final void execute(Object obj) {
        ((LocationListener) obj).onLocationChanged(this.location);
    }
}

// Stand-in for Play services' location LocationListener: the listener that receives fused
// location updates.
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}

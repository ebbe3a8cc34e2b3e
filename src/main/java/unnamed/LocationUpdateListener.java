package unnamed;

import android.location.Location;

import com.google.android.gms.common.api.Status;

/**
 * Interface to streamline updates in location services.
 */
public interface LocationUpdateListener {
    void onLocationChanged(Location location);

    void onStatusError(int statusCode, Status status);

    void onUpdatesStopped();

    /**
     * LocationUpdateCallback returns 1000.0f here on every call.
     */
    float getUpdateInterval();
}

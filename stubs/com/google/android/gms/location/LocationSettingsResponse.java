// Stand-in for Play services' LocationSettingsResponse: the response a location-settings check
// completes its task with; it wraps the LocationSettingsResult it was built from.
package com.google.android.gms.location;

public class LocationSettingsResponse {
    /** The wrapped settings result. */
    public final LocationSettingsResult result;

    public LocationSettingsResponse(LocationSettingsResult result) {
        this.result = result;
    }
}

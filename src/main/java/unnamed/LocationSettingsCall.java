/*
 * Remote call that sends its settings request to the connected location service and completes the
 * given task through a SettingsResultCallback when the reply arrives.
 */
package unnamed;

import com.google.android.gms.location.LocationSettingsRequest;

public final class LocationSettingsCall implements RemoteCall {
    public final LocationSettingsRequest settingsRequest;

    public LocationSettingsCall(LocationSettingsRequest locationSettingsRequest) {
        this.settingsRequest = locationSettingsRequest;
    }

    @Override
    public final void execute(Object obj, Object obj2) {
        ((LocationManagerProxy) ((LocationClientImpl) obj).getService()).checkLocationSettings(this.settingsRequest, new SettingsResultCallback((InitResult) obj2));
    }
}

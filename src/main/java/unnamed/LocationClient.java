/*
 * Activity-bound client for location services, built on the shared API descriptor.
 */
package unnamed;

import android.app.Activity;

public final class LocationClient extends GoogleApi implements LocationApi {
    static final ClientKey clientBuilder = new ClientKey();
    /**
     * The descriptor ties the API name to LocationClientFactory and one shared client key.
     * LocationSettingsClient reuses it.
     */
    public static final Api API = new Api("LocationServices.API", new LocationClientFactory(), LocationClient.clientBuilder);

    public LocationClient(Activity activity) {
        super(activity, activity, API, NoOptions.DEFAULT_SETTINGS, GoogleApiSettings.FACTORY);
    }
}

/*
 * Activity-bound client for settings checks. It shares the location API descriptor and its client
 * factory.
 */
package unnamed;

import android.app.Activity;

public final class LocationSettingsClient extends GoogleApi implements SettingsApi {
    public LocationSettingsClient(Activity activity) {
        super(activity, activity, LocationClient.API, NoOptions.DEFAULT_SETTINGS, GoogleApiSettings.FACTORY);
    }
}

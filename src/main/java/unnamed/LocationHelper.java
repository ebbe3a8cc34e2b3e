/*
 * Lazily builds one shared LocationHelper that holds the application context and the location
 * LocationManager, and returns it on later calls.
 */
package unnamed;

import android.content.Context;
import android.location.LocationManager;

final class LocationHelper {
    /**
     * Remains null until the first getInstance call, which creates and stores the instance.
     */
    private static LocationHelper INSTANCE = null;
    public final FlagWithTimestamp helper = new FlagWithTimestamp();
    public final Context context;
    public final LocationManager locationManager;

    public LocationHelper(Context context, LocationManager locationManager) {
        this.context = context;
        this.locationManager = locationManager;
    }

    static LocationHelper getInstance(Context context) {
        LocationHelper helper = INSTANCE;
        if (helper == null) {
            // Using the application context means the cached instance does not hold the context
            // passed by the first caller.
            Context context2 = context.getApplicationContext();
            helper = new LocationHelper(
                    context2, (LocationManager) context2.getSystemService("location"));
            INSTANCE = helper;
        }
        return helper;
    }
}

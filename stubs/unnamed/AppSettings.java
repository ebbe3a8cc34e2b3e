// Stand-in for the Play services measurement library's app-settings component: the object the
// measurement tasks reach through the hub (AppComponents4.appSettings) to build the AppMetadata sent
// with each call to the measurement service. The SDK's own class is closed; this stand-in gives the
// type and the call the tasks make. It builds nothing.
package unnamed;

import com.google.android.gms.measurement.internal.AppMetadata;

public class AppSettings {
    /** The measurement config id last set; null when none was set. */
    public String configId;

    /** Builds the metadata describing this app for a service call; none here. */
    public AppMetadata buildAppMetadata(String id) {
        return null;
    }

    /** Drops the settings kept for the previous config id; the stand-in keeps none. */
    public void reset() {
    }
}

// Stand-in for the Play services measurement library's app-settings component: the object the
// measurement tasks reach through the hub (AppComponents4.appSettings) to build the AppMetadata sent
// with each call to the measurement service. The SDK's own class is closed; this stand-in gives the
// type and the call the tasks make. It builds nothing.
package unnamed;

import com.google.android.gms.measurement.internal.AppMetadata;

public class AppSettings {
    /** The measurement config id last set; null when none was set. */
    public String configId;
    /** The app id; null while none is known. */
    public String appId;
    /** Whether the component was initialized; the tasks throw while it is not. Never set here. */
    public boolean initialized;
    /** The same state under the name other tasks read; never set here. */
    public boolean isInitialized;

    /** Builds the metadata describing this app for a service call; none here. */
    public AppMetadata buildAppMetadata(String id) {
        return null;
    }

    /** The same call under the name other tasks make; none here. */
    public AppMetadata buildMetadata(String id) {
        return null;
    }

    /** Drops the settings kept for the previous config id; the stand-in keeps none. */
    public void reset() {
    }
}

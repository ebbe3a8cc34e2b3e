// Stand-in for the Play services measurement library's utilities component: the component the
// measurement tasks reach through the hub (AppComponents4.componentManager2) to
// learn the version of the measurement service, convert service results and hand them to a caller's
// BundleReceiver. The SDK's own class is closed; this stand-in gives the type and the calls the tasks
// make. No Play services version is known here, and it converts and delivers nothing.
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class ComponentManager2 {
    /** The listeners registered for measurement events; none here. */
    public static final List listeners = new ArrayList<>();
    /** The hub holding the measurement components (see AppComponents4). */
    public AppComponents4 app;

    /** The version of the measurement service; 0, as no service version is known here. */
    public int getServiceVersion() {
        return 0;
    }

    /** The same version under the name other tasks ask for; 0 here. */
    public int getVersion() {
        return 0;
    }

    /** A copy of the event parameters fit to log; none here. */
    public static Bundle sanitizeBundle(Bundle params) {
        return null;
    }

    /** Converts the service's conditional user properties to the list handed to a callback; none here. */
    public static ArrayList asList(List conditionalUserProperties) {
        return new ArrayList<>();
    }

    /** Hands the conditional user properties to the callback; the stand-in drops them. */
    public void deliverProperties(BundleReceiver callback, ArrayList properties) {
    }

    /** Hands the bundled event bytes (null on failure) to the callback; the stand-in drops them. */
    public void deliverBundle(BundleReceiver callback, byte[] bundle) {
    }

    /** Tells the callback whether data collection is enabled; the stand-in drops it. */
    public void setCollectionEnabled(BundleReceiver callback, boolean enabled) {
    }
}

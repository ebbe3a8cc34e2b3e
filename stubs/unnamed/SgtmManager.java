// Stand-in for the Play services measurement library's sGTM manager: the engine's component
// (MeasurementEngine.sgtmManager) that tells whether an app's upload goes through the client side.
// The SDK's own class is closed; this stand-in gives the type and the members the tasks read.
package unnamed;

public class SgtmManager {
    /** The hub holding the measurement components (see AppComponents4). */
    public AppComponents4 components;

    /** Whether the app is kept out of the client-side upload; false here. */
    public static boolean isExcluded(String appId) {
        return false;
    }
}

// Stand-in for Play services' availability helper (GooglePlayServicesUtil and its light variant), under
// the names the code calls. There are no Play services here: every check answers 1 (SERVICE_MISSING),
// the handlers show nothing, Play services is never updating, and the two switches read false.
package unnamed;

import android.content.Context;

public final class PlayServicesUtil {
    /** Whether Play services runs in debug mode; never set here. */
    public static boolean debugMode;

    /** Whether Play services has been set up; never set here. */
    public static boolean initialized;

    private PlayServicesUtil() {
    }

    /** The status of Play services at or above minVersion: 1, missing. */
    public static int checkAvailability(Context context, int minVersion) {
        return 1;
    }

    /** The status of Play services at or above minVersion: 1, missing. */
    public static int getAvailabilityStatus(Context context, int minVersion) {
        return 1;
    }

    /** Would show how to get Play services; shows nothing. */
    public static void handleUnavailable(Context context) {
    }

    /** Would show the Play services error dialog; shows nothing. */
    public static void showErrorDialog(Context context) {
    }

    /** Would prompt for a Play services update; shows nothing. */
    public static void handleUpdateRequired(Context context) {
    }

    /** Whether Play services is being updated: never. */
    public static boolean isPlayServicesUpdating(Context context) {
        return false;
    }
}

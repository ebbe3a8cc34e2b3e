package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

/**
 * The offline settings store that OfflineStoreFactory builds: the shared preferences, the flag
 * config, the screen tier computed when it was built and the offline settings holder. Its static
 * loggers take the failures that ErrorReporter4 reports and that SilentErrorHandler hands on.
 */
public final class OfflineStore2 {
    private static final String TAG = "OfflineStore";

    public final SharedPreferences preferences;
    public final FlagConfig logger;
    public final int screenTier;
    public final OfflineSettingsHolder offlineId;

    public OfflineStore2(SharedPreferences preferences, FlagConfig logger, int screenTier, OfflineSettingsHolder offlineId) {
        this.preferences = preferences;
        this.logger = logger;
        this.screenTier = screenTier;
        this.offlineId = offlineId;
    }

    /** Logs a failure as an error, with the throwable as the cause. */
    static void reportError(Throwable th) {
        Log.e(TAG, "Offline store task failed", th);
    }

    /** Takes a failure without reporting it as an error: it is only logged at debug level. */
    static void handleSilently(Throwable th) {
        Log.d(TAG, "Offline store task failed", th);
    }
}

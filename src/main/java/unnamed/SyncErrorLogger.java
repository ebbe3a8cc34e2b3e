package unnamed;

import android.util.Log;

/**
 * Logs a failed sync (SyncErrorConsumer passes the throwable here).
 */
public final class SyncErrorLogger {
    private static final String TAG = "SyncErrorLogger";

    private SyncErrorLogger() {
    }

    public static void logError(Throwable e) {
        Log.e(TAG, "Sync failed", e);
    }
}

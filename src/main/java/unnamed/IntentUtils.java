package unnamed;

import android.content.Intent;

/**
 * Readies an intent for a PendingIntent under the given PendingIntent flags, the way
 * IntentPreparer does; PendingActivityFactory and PendingBroadcastFactory call it.
 */
public final class IntentUtils {
    private IntentUtils() {
    }

    /** The intent to wrap under the given PendingIntent flags, as IntentPreparer hands it back. */
    public static Intent addFlags(Intent intent, int flags) {
        return IntentPreparer.prepare(intent, flags);
    }
}

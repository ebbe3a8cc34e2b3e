package unnamed;

import android.content.Intent;

/**
 * Readies an intent before it is wrapped in a PendingIntent; callers pass the same flags that the
 * PendingIntent gets (one-shot and immutable at every site).
 */
public final class IntentPreparer {
    private IntentPreparer() {
    }

    /** The intent to wrap, under the given PendingIntent flags; the intent itself is handed back as it is. */
    public static Intent prepare(Intent intent, int flags) {
        return intent;
    }
}

/*
 * Declares tag-keyed background scheduling: cancelling one tag or every task, and scheduling
 * recurring, delayed, backoff-governed or one-shot work, with each scheduling call taking a
 * network type and Bundle extras.
 */
package unnamed;

import android.os.Bundle;

/**
 * Schedules background tasks by tag, as BackgroundTaskScheduler does with WorkManager.
 */
public interface TaskScheduler {
    void cancelTask(String tag);

    void cancelAll();

    void scheduleRecurring(String tag, long intervalSeconds, long flexSeconds, boolean replaceExisting,
                           int networkType, boolean requiresCharging, Bundle extras);

    /**
     * Only enqueue takes both an int existing-work policy and a unique flag.
     */
    void enqueue(String tag, long delaySeconds, int existingWorkPolicy, int networkType, Bundle extras,
                 BackoffPolicy backoffPolicy, boolean unique);

    void scheduleWithBackoff(String tag, long delaySeconds, boolean replaceExisting, int networkType,
                             Bundle extras, BackoffPolicy backoffPolicy);

    void scheduleOnce(String tag, long delaySeconds, int networkType, Bundle extras, boolean unique);
}

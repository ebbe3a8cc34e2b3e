/*
 * Error consumer that logs the received Throwable at error level with a fixed message and log site
 * about updating an entity with sync mode. The consumed object must be a Throwable, or the cast
 * fails.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

public final class PillErrorLogger implements ValueConsumer {
    @Override // ValueConsumer
    public final void accept(Object obj) {
        int i = EngagementTooltip.DEFAULT_STATE;
        ((basz) ((basz) ((basz) PrimesLoggerHolder.singletonLogger.atError()).withCause((Throwable) obj)).withInjectedLogSite("com/google/android/libraries/youtube/engagementpanel/SyncContentPillController", "updateSyncMode", 365, "SyncContentPillController.java")).log("Error updating entity with sync mode");
    }
}

/*
 * Holds adult-confirmation state for the policies built on it. It has the settings store they read
 * and update, a pending-check flag they copy into requests, and the listeners called before a
 * confirmation is written.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.util.ArrayList;
import java.util.List;

/** Shared adult-confirmation state: the settings store, the pending-check flag and the listeners. */
public final class AdultStore {

    /**
     * Set when a response reports CONTENT_CHECK_REQUIRED, and cleared on every identity reload.
     */
    public boolean adultCheckPending = false;
    public final SettingsStore dataStore;
    public final List listeners;

    public AdultStore(SettingsStore dataStore) {
        this.dataStore = dataStore;
        this.listeners = new ArrayList();
    }

    static void logSaveFailure(Throwable th) {
        StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.d(), "Failed to store adult playability.",
                "com/google/android/libraries/youtube/player/playability/PlayabilityUtil",
                "saveAdultConfirmationForUser", 'K', "PlayabilityUtil.java", th);
    }
}

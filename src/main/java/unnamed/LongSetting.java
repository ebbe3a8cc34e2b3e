/*
 * Holds one long preference that is read at most once from the store's SharedPreferences. The
 * constructor only checks and records the key and default. load() does the read, and throws unless
 * it runs on the task executor's worker thread with the store initialized.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

public final class LongSetting {
    private final long defaultValue;
    public final String key;
    public final AppComponents3 store;

    /**
     * Stays 0 before load(), whatever defaultValue is.
     */
    public long value;
    private boolean loaded;

    public LongSetting(AppComponents3 store, String key, long defaultValue) {
        this.store = store;
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final void load() {
        if (loaded) {
            return;
        }

        loaded = true;

        AppComponents3 store = this.store;
        TaskExecutor2 scheduler = store.app.taskExecutor;
        AppComponents4.checkComponent(scheduler);
        if (Thread.currentThread() != scheduler.workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }

        if (!store.initialized) {
            throw new IllegalStateException("Not initialized");
        }

        SharedPreferences preferences = store.preferences;
        if (preferences == null) {
            throw new NullPointerException("null reference");
        }
        // With no saved entry for key, getLong returns defaultValue, so a default of 30 and an
        // empty store give value 30.
        value = preferences.getLong(key, defaultValue);
    }
}

/*
 * Holds one string preference that is read at most once from the store's SharedPreferences. load()
 * reads it, and throws unless it runs on the task executor's worker thread with the store
 * initialized. Unlike the other settings, it takes no default.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

public final class StringSetting {
    public final String key;
    final AppComponents3 store;
    /**
     * Null before load(), and still null afterwards when nothing is stored under key.
     */
    public String value;
    private boolean loaded;

    public StringSetting(AppComponents3 store, String key) {
        this.store = store;
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        this.key = key;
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
        // The fallback passed to getString is null, so an absent key leaves value null rather than
        // an empty string.
        value = preferences.getString(key, null);
    }
}

package unnamed;

import android.content.SharedPreferences;

/**
 * A store over the SharedPreferences that PrefsStoreFactory injects; it keeps the preferences it is
 * built on.
 */
public final class PrefsFlagStore {
    public final SharedPreferences prefs;

    public PrefsFlagStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}

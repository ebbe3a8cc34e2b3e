/*
 * On each get() call, wraps the SharedPreferences from the injected provider in a new
 * PrefsFlagStore; a provider value of any other type fails the cast.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PrefsStoreFactory implements Provider2 {
    private final InjectProvider sharedPrefsProvider;

    public PrefsStoreFactory(InjectProvider sharedPrefsProvider) {
        this.sharedPrefsProvider = sharedPrefsProvider;
    }

    @Override
    public final Object get() {
        SharedPreferences prefs = (SharedPreferences) this.sharedPrefsProvider.get();
        PrefsFlagStore store = new PrefsFlagStore(prefs);
        return store;
    }
}

/*
 * Supplies DownloadKeySettings by taking the value from an optional binding if one is present, and
 * otherwise by building a default from a fresh DownloadKeyManager and SharedPreferences. It reads
 * the inner providers of SettingsProvider2 directly instead of calling its get().
 */
package unnamed;

import android.content.SharedPreferences;

import j$.util.Optional;
import dagger.Lazy;

public final class OptionalDownloadKeySettingsProvider implements Provider2 {
    public final InjectProvider optionalProvider;
    public final InjectProvider settingsProvider;

    public OptionalDownloadKeySettingsProvider(InjectProvider b, InjectProvider b1) {
        this.optionalProvider = b;
        this.settingsProvider = b1;
    }

    @Override
    public final Object get() {
        // The Optional is read from the holder's value field, not through a get() call.
        Optional optional = (Optional) ((OptionalHolder2) this.optionalProvider).value;
        SettingsProvider2 settingsProvider2 = (SettingsProvider2) this.settingsProvider;
        Lazy lazy = ScopedProvider.lazy(((DownloadKeyManagerFactory) settingsProvider2.sourceProvider).randomSourceProvider);
        DownloadKeyManager cache = new DownloadKeyManager(lazy);
        Object preferences = settingsProvider2.preferencesProvider.get();
        SharedPreferences sharedPreferences = (SharedPreferences) preferences;
        // orElse receives an already-built default, so the manager and the preferences lookup
        // happen even when the Optional holds a value.
        DownloadKeySettings settings = (DownloadKeySettings) optional.orElse(new DownloadKeySettings(cache, sharedPreferences));
        settings.getClass();
        return settings;
    }
}

/*
 * Creates a new DownloadKeySettings on each call. It pairs a fresh DownloadKeyManager with
 * SharedPreferences from the preferences provider.
 */
package unnamed;

import android.content.SharedPreferences;
import dagger.Lazy;

public final class SettingsProvider2 implements Provider2 {
    public final InjectProvider sourceProvider;
    public final InjectProvider preferencesProvider;

    public SettingsProvider2(InjectProvider b, InjectProvider b1) {
        this.sourceProvider = b;
        this.preferencesProvider = b1;
    }

    @Override
    public final Object get() {
        // The random source is wrapped in a Lazy, so it is not resolved until the manager first
        // uses it.
        Lazy lazy = ScopedProvider.lazy(((DownloadKeyManagerFactory) this.sourceProvider).randomSourceProvider);
        return new DownloadKeySettings(new DownloadKeyManager(lazy), (SharedPreferences) this.preferencesProvider.get());
    }
}

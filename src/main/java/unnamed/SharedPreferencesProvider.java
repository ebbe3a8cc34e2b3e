/*
 * Provides a download key. get() reads SharedPreferences from the first provider and wraps the
 * factory's random source provider lazily. It then returns the key DownloadKeyManager gets or
 * creates in those preferences.
 */
package unnamed;

import android.content.SharedPreferences;
import dagger.Lazy;

public final class SharedPreferencesProvider implements Provider2 {
    private final InjectProvider preferencesProvider;
    private final InjectProvider configProvider;

    public SharedPreferencesProvider(InjectProvider providerA, InjectProvider providerB) {
        this.preferencesProvider = providerA;
        this.configProvider = providerB;
    }

    @Override
    public final Object get() {
        SharedPreferences preferences = (SharedPreferences) this.preferencesProvider.get();
        // The second provider must be a DownloadKeyManagerFactory, or this cast throws
        // ClassCastException.
        Lazy source = ScopedProvider.lazy(((DownloadKeyManagerFactory) this.configProvider).randomSourceProvider);
        return new DownloadKeyManager(source).getOrCreateKey(preferences);
    }
}

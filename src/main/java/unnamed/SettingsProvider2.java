package unnamed;

import android.content.SharedPreferences;

public final class SettingsProvider2 implements bugp {
    public final bugu sourceProvider;
    public final bugu preferencesProvider;

    public SettingsProvider2(bugu b, bugu b1) {
        this.sourceProvider = b;
        this.preferencesProvider = b1;
    }

    @Override
    public final Object get() {
        // Each call builds new settings with their own DownloadKeyManager.
        budf lazy = bugo.a(((DownloadKeyManagerFactory) this.sourceProvider).randomSourceProvider);
        return new DownloadKeySettings(new DownloadKeyManager(lazy), (SharedPreferences) this.preferencesProvider.get());
    }
}

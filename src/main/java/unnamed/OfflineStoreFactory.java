/*
 * Builds an OfflineStore2 from shared preferences, a flag configuration, a screen tier computed
 * from a context, and offline settings, each taken from an injected provider. Every call to get()
 * builds a new store.
 */
package unnamed;

import android.content.SharedPreferences;

public final class OfflineStoreFactory implements Provider2 {
    private final InjectProvider preferencesProvider;
    private final InjectProvider loggerProvider;
    private final InjectProvider flagsProvider;
    private final InjectProvider settingsProvider;
    private final InjectProvider offlineIdProvider;

    public OfflineStoreFactory(InjectProvider preferencesProvider, InjectProvider loggerProvider, InjectProvider flagsProvider, InjectProvider settingsProvider, InjectProvider offlineIdProvider) {
        this.preferencesProvider = preferencesProvider;
        this.loggerProvider = loggerProvider;
        this.flagsProvider = flagsProvider;
        this.settingsProvider = settingsProvider;
        this.offlineIdProvider = offlineIdProvider;
    }

    @Override
    public final Object get() {
        SharedPreferences preferences = (SharedPreferences) preferencesProvider.get();
        FlagConfig logger = (FlagConfig) loggerProvider.get();
        // The flags provider must be a ScreenSizeFactory. Its context provider is read directly,
        // so the screen tier is computed here instead of through that factory's get().
        ScreenSizeFactory screenTierFactory = (ScreenSizeFactory) flagsProvider;
        int screenTier = ScreenUtils.getScreenTier(((bufy) screenTierFactory.contextProvider).a.a);
        Integer.valueOf(screenTier).getClass();
        ConfigProvider2 flags = (ConfigProvider2) settingsProvider.get();
        OfflineSettingsHolder offlineId = (OfflineSettingsHolder) offlineIdProvider.get();
        // Constructor argument order is preferences, logger, tier, offline settings; a cast
        // failure on any provider result above aborts before the store is built.
        return new OfflineStore2(preferences, logger, screenTier, offlineId);
    }
}

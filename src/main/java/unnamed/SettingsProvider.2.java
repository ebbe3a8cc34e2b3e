package unnamed;

public final class SettingsProvider implements Provider2 {
    public final Binding configCacheProvider;

    public SettingsProvider(Binding configCacheProvider) {
        this.configCacheProvider = configCacheProvider;
    }

    @Override
    public final Object get() {
        // The selection rules live in SettingsSelector. This provider only supplies the current
        // ConfigCache.
        return SettingsSelector.findSettings((ConfigCache) this.configCacheProvider.get());
    }
}

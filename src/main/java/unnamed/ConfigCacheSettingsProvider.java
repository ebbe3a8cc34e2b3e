package unnamed;

public final class ConfigCacheSettingsProvider implements Provider2 {
    public final InjectProvider configCacheProvider;

    public ConfigCacheSettingsProvider(InjectProvider configCacheProvider) {
        this.configCacheProvider = configCacheProvider;
    }

    @Override
    public final Object get() {
        // The selection rules live in SettingsSelector. This provider only supplies the current
        // LoadingConfigSource.
        return SettingsSelector.findSettings((LoadingConfigSource) this.configCacheProvider.get());
    }
}

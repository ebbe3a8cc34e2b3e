package unnamed;

/**
 * Creates a new PlaybackRateSettingResolver for each get().
 */
public final class PlaybackRateSettingResolverProvider implements Factory {
    private final InjectProvider settingsHolderProvider;

    public PlaybackRateSettingResolverProvider(InjectProvider provider) {
        this.settingsHolderProvider = provider;
    }

    @Override
    public final Object get() {
        SettingHolder settingHolder = (SettingHolder) this.settingsHolderProvider.get();
        return new PlaybackRateSettingResolver(settingHolder);
    }
}

package unnamed;

/**
 * Creates a new VideoQualitySettingResolver for each get().
 */
public final class VideoQualitySettingResolverProvider implements Factory {
    private final InjectProvider settingsHolderProvider;

    public VideoQualitySettingResolverProvider(InjectProvider provider) {
        this.settingsHolderProvider = provider;
    }

    @Override
    public final Object get() {
        SettingHolder settingHolder = (SettingHolder) this.settingsHolderProvider.get();
        return new VideoQualitySettingResolver(settingHolder);
    }
}

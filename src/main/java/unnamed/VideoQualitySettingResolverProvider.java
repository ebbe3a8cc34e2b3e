/*
 * Creates a new VideoQualitySettingResolver on each get(), over the SettingControl the injected
 * provider supplies at that call.
 */
package unnamed;

public final class VideoQualitySettingResolverProvider implements Provider2 {
    private final InjectProvider settingsHolderProvider;

    public VideoQualitySettingResolverProvider(InjectProvider provider) {
        this.settingsHolderProvider = provider;
    }

    @Override
    public final Object get() {
        SettingControl settingHolder = (SettingControl) this.settingsHolderProvider.get();
        return new VideoQualitySettingResolver(settingHolder);
    }
}

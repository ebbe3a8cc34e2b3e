/*
 * Creates a new PlaybackRateSettingResolver on each get(), over the SettingControl the injected
 * provider supplies at that call.
 */
package unnamed;

public final class PlaybackRateSettingResolverProvider implements Provider2 {
    private final InjectProvider settingsHolderProvider;

    public PlaybackRateSettingResolverProvider(InjectProvider provider) {
        this.settingsHolderProvider = provider;
    }

    @Override
    public final Object get() {
        SettingControl settingHolder = (SettingControl) this.settingsHolderProvider.get();
        return new PlaybackRateSettingResolver(settingHolder);
    }
}

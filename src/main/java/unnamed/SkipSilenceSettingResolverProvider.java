/*
 * Creates a new SkipSilenceSettingResolver on each get(), over the SettingControl the injected
 * provider supplies at that call.
 */
package unnamed;

public final class SkipSilenceSettingResolverProvider implements Provider2 {
    private final InjectProvider settingsHolderProvider;

    public SkipSilenceSettingResolverProvider(InjectProvider provider) {
        this.settingsHolderProvider = provider;
    }

    @Override
    public final Object get() {
        SettingControl settingHolder = (SettingControl) this.settingsHolderProvider.get();
        return new SkipSilenceSettingResolver(settingHolder);
    }
}

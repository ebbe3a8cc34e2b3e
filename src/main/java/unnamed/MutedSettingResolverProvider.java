/*
 * Creates a new MutedSettingResolver on each get(), over the SettingControl the injected provider
 * returns at that call.
 */
package unnamed;

public final class MutedSettingResolverProvider implements Provider2 {
    private final InjectProvider settingsHolderProvider;

    public MutedSettingResolverProvider(InjectProvider provider) {
        this.settingsHolderProvider = provider;
    }

    @Override
    public final Object get() {
        SettingControl settingHolder = (SettingControl) this.settingsHolderProvider.get();
        return new MutedSettingResolver(settingHolder);
    }
}

package unnamed;

/**
 * Creates a new MutedSettingResolver for each get().
 */
public final class MutedSettingResolverProvider implements Factory {
    private final InjectProvider settingsHolderProvider;

    public MutedSettingResolverProvider(InjectProvider provider) {
        this.settingsHolderProvider = provider;
    }

    @Override
    public final Object get() {
        SettingHolder settingHolder = (SettingHolder) this.settingsHolderProvider.get();
        return new MutedSettingResolver(settingHolder);
    }
}

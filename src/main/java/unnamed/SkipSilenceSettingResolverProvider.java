package unnamed;

/**
 * Creates a new SkipSilenceSettingResolver for each get().
 */
public final class SkipSilenceSettingResolverProvider implements Factory {
    private final InjectProvider settingsHolderProvider;

    public SkipSilenceSettingResolverProvider(InjectProvider provider) {
        this.settingsHolderProvider = provider;
    }

    @Override
    public final Object get() {
        SettingHolder settingHolder = (SettingHolder) this.settingsHolderProvider.get();
        return new SkipSilenceSettingResolver(settingHolder);
    }
}

package unnamed;

public final class SettingItemConverterFactory implements Provider2 {
    private final InjectProvider resourcesProvider;
    private final InjectProvider actionFactoryProvider;

    public SettingItemConverterFactory(InjectProvider resourcesProvider, InjectProvider actionFactoryProvider) {
        this.resourcesProvider = resourcesProvider;
        this.actionFactoryProvider = actionFactoryProvider;
    }

    /**
     * Each call builds a new icon map and binding factory. The casts require an EnumMapSource with
     * a ProfileComponentProviderFactory delegate and a BindingFactoryProvider.
     */
    @Override
    public final Object get() {
        EnumMapSource profileComponentProvider =
            ((ProfileComponentProvider) ((HolderFactory3) this.resourcesProvider).provider).get();
        PlaybackIconMap iconMap = new PlaybackIconMap(profileComponentProvider);
        InjectProvider provider = ((BindingFactoryProvider) actionFactoryProvider).provider;
        BindingFactory bindingFactory = new BindingFactory(provider);
        return new SettingItemConverter(iconMap, bindingFactory);
    }
}

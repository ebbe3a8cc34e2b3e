package unnamed;

public final class SettingItemConverterFactory implements Provider2 {
    private final ProviderFactory resourcesProvider;
    private final InjectProvider actionFactoryProvider;

    public SettingItemConverterFactory(ProviderFactory resourcesProvider, InjectProvider actionFactoryProvider) {
        this.resourcesProvider = resourcesProvider;
        this.actionFactoryProvider = actionFactoryProvider;
    }

    /**
     * Each call builds a new icon map and binding factory. The casts require an EnumMapSource with
     * a ProfileComponentProviderFactory delegate and a BindingFactoryProvider.
     */
    @Override
    public final Object get() {
        ProfileComponentProvider profileComponentProvider =
            ((ProfileComponentProviderFactory) ((EnumMapSource) this.resourcesProvider).delegate).get();
        PlaybackIconMap iconMap = new PlaybackIconMap(profileComponentProvider);
        InjectProvider provider = ((BindingFactoryProvider) actionFactoryProvider).provider;
        BindingFactory bindingFactory = new BindingFactory(provider);
        return new SettingItemConverter(iconMap, bindingFactory);
    }
}

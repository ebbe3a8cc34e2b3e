/*
 * Builds a new ViewActionsConfigurator per get() from four injected providers. Two are called
 * directly; the other two are cast to specific holder types and unwrapped, so passing other
 * InjectProvider types throws ClassCastException.
 */
package unnamed;

public final class ViewActionsConfiguratorFactory implements Provider2 {
    private final InjectProvider irtProvider;
    private final InjectProvider nvqProvider;
    private final InjectProvider kpxProvider;
    private final InjectProvider hmzProvider;

    public ViewActionsConfiguratorFactory(InjectProvider irtProvider, InjectProvider nvqProvider, InjectProvider kpxProvider, InjectProvider hmzProvider) {
        this.irtProvider = irtProvider;
        this.nvqProvider = nvqProvider;
        this.kpxProvider = kpxProvider;
        this.hmzProvider = hmzProvider;
    }

    @Override
    public final Object get() {
        LiteConverterUtil liteConverterUtil = (LiteConverterUtil) irtProvider.get();
        // The inner provider is wrapped without being called, while the profile component provider
        // below is called immediately.
        ProviderHolder21 providerHolder = new ProviderHolder21(((ProviderFactory4) nvqProvider).provider);
        PlaybackIconMap playbackIconMap = new PlaybackIconMap(((ProfileComponentProvider) ((HolderFactory3) kpxProvider).provider).get());
        ClientConfig2 clientConfig = (ClientConfig2) hmzProvider.get();
        
        return new ViewActionsConfigurator(liteConverterUtil, providerHolder, playbackIconMap, clientConfig);
    }
}

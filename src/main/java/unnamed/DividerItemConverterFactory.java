/*
 * Creates a DividerItemConverter on each get call from four injected providers. The renderer and
 * the logging handler come straight from their providers' get. The action renderer and the icon
 * map are built from inner providers, reached by casting the config and resolver providers to
 * concrete holder types.
 */
package unnamed;

public final class DividerItemConverterFactory implements Provider2 {
    private final InjectProvider rendererProvider;
    private final InjectProvider configProvider;
    private final InjectProvider resolverProvider;
    private final InjectProvider loggerProvider;

    public DividerItemConverterFactory(InjectProvider rendererProvider, InjectProvider configProvider, InjectProvider resolverProvider, InjectProvider loggerProvider) {
        this.rendererProvider = rendererProvider;
        this.configProvider = configProvider;
        this.resolverProvider = resolverProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        return new DividerItemConverter((LiteConverterUtil) this.rendererProvider.get(), new ProviderHolder21(((ProviderFactory4) (this.configProvider)).provider), new PlaybackIconMap(((ProfileComponentProvider) ((HolderFactory3) (this.resolverProvider)).provider).get()), (ClientConfig2) this.loggerProvider.get());
    }
}

package unnamed;

public final class DividerItemConverterFactory implements Provider2 {
    private final DependencyProvider rendererProvider;
    private final DependencyProvider configProvider;
    private final DependencyProvider resolverProvider;
    private final DependencyProvider loggerProvider;

    public DividerItemConverterFactory(DependencyProvider rendererProvider, DependencyProvider configProvider, DependencyProvider resolverProvider, DependencyProvider loggerProvider) {
        this.rendererProvider = rendererProvider;
        this.configProvider = configProvider;
        this.resolverProvider = resolverProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        // Renderer and config object come from get(). The view-action dependencies and icon map
        // are rebuilt from unwrapped providers on each call.
        return new DividerItemConverter((LiteConverterUtil) this.rendererProvider.get(), new ViewActionsDependencies(((ViewActionsDependenciesFactory) (this.configProvider)).provider), new PlaybackIconMap(((ProfileComponentProvider) ((HolderFactory3) (this.resolverProvider)).provider).get()), (ClientConfig2) this.loggerProvider.get());
    }
}

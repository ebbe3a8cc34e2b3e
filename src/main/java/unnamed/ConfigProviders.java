package unnamed;

/**
 * Component of the config source, handed out through a delegating provider. Its providers give
 * the config source, the config spec source and the source's shared state.
 */
public final class ConfigProviders {
    public final InjectProvider configSourceProvider;
    public final InjectProvider configSpecProvider;
    public final InjectProvider sourceStateProvider;

    public ConfigProviders(InjectProvider configSourceProvider, InjectProvider configSpecProvider,
            InjectProvider sourceStateProvider) {
        this.configSourceProvider = configSourceProvider;
        this.configSpecProvider = configSpecProvider;
        this.sourceStateProvider = sourceStateProvider;
    }
}

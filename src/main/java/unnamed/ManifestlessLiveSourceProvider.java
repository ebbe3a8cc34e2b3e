/*
 * Builds a new ManifestlessLiveSourceFactory on each get call, taking its dependencies from five
 * injected providers. The config and context providers must be the concrete
 * StreamingDependenciesProvider and PlayerLoaderProvider types. The flags and clock providers must
 * be DelegatingProvider wrappers whose delegate has been set, or get throws. A fresh
 * StreamingDependencies is built from the network monitor and the streaming config on every call.
 */
package unnamed;

public final class ManifestlessLiveSourceProvider implements Provider2 {
    private final InjectProvider clockProvider;
    private final InjectProvider configProvider;
    private final InjectProvider contextProvider;
    private final InjectProvider loggerProvider;
    private final InjectProvider allocatorProvider;

    public ManifestlessLiveSourceProvider(InjectProvider contextProvider, InjectProvider configProvider, InjectProvider clockProvider, InjectProvider allocatorProvider, InjectProvider loggerProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
        this.allocatorProvider = allocatorProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final ManifestlessLiveSourceFactory get() {
        PlayerLoader playerLoader;
        StreamingConfig streamingConfig;
        StreamingDependencies streamingDependencies;

        StreamingDependenciesProvider dependenciesProvider = (StreamingDependenciesProvider) this.configProvider;
        InjectProvider flagsProducers = dependenciesProvider.flagsProvider;
        PlayerLoaderProvider playerLoaderProvider = (PlayerLoaderProvider) this.contextProvider;

        playerLoader = playerLoaderProvider.get();
        InjectProvider networkDelegate = ((DelegatingProvider) flagsProducers).delegate;

        // An unset delegate gives IllegalStateException instead of a null dependency; the player
        // loader has already been fetched by this point.
        if (networkDelegate == null) {
            throw new IllegalStateException();
        }

        NetworkMonitor flags = (NetworkMonitor) networkDelegate.get();
        
        StreamingConfigProvider streamingConfigProvider = (StreamingConfigProvider) dependenciesProvider.configProvider;
        streamingConfig = streamingConfigProvider.get();
        streamingDependencies = new StreamingDependencies(flags, streamingConfig);

        InjectProvider clockDelegate = ((DelegatingProvider) this.clockProvider).delegate;
        if (clockDelegate == null) {
            throw new IllegalStateException();
        }

        ClientConfig clock = (ClientConfig) clockDelegate.get();
        // The allocator and logger providers are called directly, without unwrapping a delegate.
        PlaybackServices allocator = (PlaybackServices) this.allocatorProvider.get();
        TimeSource logger = (TimeSource) this.loggerProvider.get();

        return new ManifestlessLiveSourceFactory(playerLoader, streamingDependencies, clock, allocator, logger);
    }
}

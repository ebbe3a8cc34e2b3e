package unnamed;

/**
 * The shared state CsiListenerRegistryProvider builds for the CSI listener registry: the event
 * bus, clock, config cache and flag reader already resolved, the other providers still lazy.
 * CsiListenerRegistryFactory hands these on to the CsiListenerRegistry it builds.
 */
public final class CsiListenerRegistryState {
    public final EventBus eventBus;
    public final TimeSource clock;
    public final InjectProvider identityProvider;
    public final InjectProvider flagsProvider;
    public final InjectProvider configProvider;
    public final InjectProvider cacheProvider;
    public final InjectProvider handlerProvider;
    public final InjectProvider sinkProvider;
    public final LoadingConfigSource configCache;
    public final FlagBuffer flags;
    public final InjectProvider pendingProvider;

    public CsiListenerRegistryState(EventBus eventBus, TimeSource clock, InjectProvider identityProvider,
            InjectProvider flagsProvider, InjectProvider configProvider, InjectProvider cacheProvider,
            InjectProvider handlerProvider, InjectProvider sinkProvider, LoadingConfigSource configCache,
            FlagBuffer flags, InjectProvider pendingProvider) {
        this.eventBus = eventBus;
        this.clock = clock;
        this.identityProvider = identityProvider;
        this.flagsProvider = flagsProvider;
        this.configProvider = configProvider;
        this.cacheProvider = cacheProvider;
        this.handlerProvider = handlerProvider;
        this.sinkProvider = sinkProvider;
        this.configCache = configCache;
        this.flags = flags;
        this.pendingProvider = pendingProvider;
    }
}

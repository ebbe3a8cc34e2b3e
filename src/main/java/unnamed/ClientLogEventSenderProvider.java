package unnamed;

/**
 * Builds a ClientLogEventSender from its dependency sources.
 */
public final class ClientLogEventSenderProvider implements ProviderFactory {
    private final DependencyProvider screenProviderSource;
    private final DependencyProvider configProviderSource;
    private final DependencyProvider dispatcherProviderSource;
    private final DependencyProvider clockSource;
    private final DependencyProvider lazyHandleSource;
    private final DependencyProvider samplerProviderSource;
    private final DependencyProvider experimentsSource;

    public ClientLogEventSenderProvider(DependencyProvider screenProviderSource, DependencyProvider configProviderSource, DependencyProvider dispatcherProviderSource, DependencyProvider clockSource, DependencyProvider lazyHandleSource, DependencyProvider samplerProviderSource, DependencyProvider experimentsSource) {
        this.screenProviderSource = screenProviderSource;
        this.configProviderSource = configProviderSource;
        this.dispatcherProviderSource = dispatcherProviderSource;
        this.clockSource = clockSource;
        this.lazyHandleSource = lazyHandleSource;
        this.samplerProviderSource = samplerProviderSource;
        this.experimentsSource = experimentsSource;
    }

    @Override
    public final ClientLogEventSender get() {
        // Clock, executor handle and experiment flags are resolved here once. The screen, config,
        // dispatcher and sampler sources are passed on unresolved for the sender to resolve later.
        TimeSource clock = (TimeSource) this.clockSource.get();
        LazyHandle executorSupplier = ((LazyHandleFactory) this.lazyHandleSource).get();
        // The experiments source must be a DelegatingProvider with its delegate set, or this
        // throws IllegalStateException.
        DependencyProvider provider = ((DelegatingProvider) this.experimentsSource).delegate;
        if (provider == null) {
            throw new IllegalStateException();
        }
        DependencyProvider samplerProvider = this.samplerProviderSource;
        DependencyProvider dispatcherProvider = this.dispatcherProviderSource;
        DependencyProvider configProvider = this.configProviderSource;
        DependencyProvider screenProvider = this.screenProviderSource;
        ExperimentFlags experiments = (ExperimentFlags) provider.get();
        // Arguments must follow the sender constructor's order. The screen, config and dispatcher
        // sources share a type, so swapping them still compiles.
        return new ClientLogEventSender(screenProvider, configProvider, dispatcherProvider, clock, executorSupplier, samplerProvider, experiments);
    }
}

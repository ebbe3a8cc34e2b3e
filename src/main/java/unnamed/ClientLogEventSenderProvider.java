/*
 * Builds a new ClientLogEventSender on each get() from seven injected sources. The clock, the lazy
 * executor handle and the experiment flags are resolved at once. The screen, config, dispatcher
 * and sampler sources are passed on as providers, so the sender resolves them only when events
 * arrive. Because every call creates a fresh sender, each one gets its own URL set and its own
 * memoized sampler.
 */
package unnamed;

import dagger.Lazy;

public final class ClientLogEventSenderProvider implements Provider2 {
    private final InjectProvider screenProviderSource;
    private final InjectProvider configProviderSource;
    private final InjectProvider dispatcherProviderSource;
    private final InjectProvider clockSource;
    private final InjectProvider lazyHandleSource;
    private final InjectProvider samplerProviderSource;
    private final InjectProvider experimentsSource;

    public ClientLogEventSenderProvider(InjectProvider screenProviderSource, InjectProvider configProviderSource, InjectProvider dispatcherProviderSource, InjectProvider clockSource, InjectProvider lazyHandleSource, InjectProvider samplerProviderSource, InjectProvider experimentsSource) {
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
        TimeSource clock = (TimeSource) this.clockSource.get();
        // Requires lazyHandleSource to be a LazyHandleFactory; the handle it yields is the
        // executor the sender's sampler lambda uses.
        Lazy executorSupplier = ((LazyHandleFactory) this.lazyHandleSource).get();
        InjectProvider provider = ((DelegatingProvider) this.experimentsSource).delegate;
        // An experiments source with no bound delegate makes get() throw IllegalStateException
        // before any sender is built.
        if (provider == null) {
            throw new IllegalStateException();
        }
        InjectProvider samplerProvider = this.samplerProviderSource;
        InjectProvider dispatcherProvider = this.dispatcherProviderSource;
        InjectProvider configProvider = this.configProviderSource;
        InjectProvider screenProvider = this.screenProviderSource;
        ExperimentFlags experiments = (ExperimentFlags) provider.get();
        return new ClientLogEventSender(screenProvider, configProvider, dispatcherProvider, clock, executorSupplier, samplerProvider, experiments);
    }
}

/*
 * Builds an AdSlotEventEmitter from six injected providers. It resolves the event logger first,
 * then unwraps the experiments provider's delegate. Only when that delegate is set does it build
 * the emitter, passing three providers through unresolved and resolving the watch state source and
 * config loader now. With no delegate it throws IllegalStateException.
 */
package unnamed;

public final class AdSlotEventEmitterProvider implements Provider2 {
    private final InjectProvider adOpportunityProvider;
    private final InjectProvider adapterSourceProvider;
    private final InjectProvider contextProvider;
    private final InjectProvider eventLoggerProvider;
    private final InjectProvider experimentsProvider;
    private final InjectProvider listenerProvider;

    public AdSlotEventEmitterProvider(
            InjectProvider contextProvider,
            InjectProvider eventLoggerProvider,
            InjectProvider adapterSourceProvider,
            InjectProvider experimentsProvider,
            InjectProvider listenerProvider,
            InjectProvider adOpportunityProvider) {
        this.contextProvider = contextProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.adapterSourceProvider = adapterSourceProvider;
        this.experimentsProvider = experimentsProvider;
        this.listenerProvider = listenerProvider;
        this.adOpportunityProvider = adOpportunityProvider;
    }

    @Override
    public final Object get() {
        ControlFlowLog flowLog = (ControlFlowLog) this.eventLoggerProvider.get();
        // The experiments provider must be a DelegatingProvider, or this cast throws
        // ClassCastException. A null delegate leads to the IllegalStateException below, and no
        // emitter is built.
        InjectProvider source = ((DelegatingProvider) this.experimentsProvider).delegate;
        if (source != null) {
            return new AdSlotEventEmitter(
                    this.contextProvider,
                    this.adapterSourceProvider,
                    (WatchStateSource) source.get(),
                    this.listenerProvider,
                    (ConfigLoader) this.adOpportunityProvider.get());
        }
        throw new IllegalStateException();
    }
}

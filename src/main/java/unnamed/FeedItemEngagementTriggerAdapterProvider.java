/*
 * Supplies a FeedItemEngagementTriggerAdapter. It resolves the cue listener registry, the provider
 * held as experimentsProvider, and the feed provider, in that order. It then passes the unresolved
 * base adapter provider and the registry to the adapter's constructor.
 */
package unnamed;

public final class FeedItemEngagementTriggerAdapterProvider implements Provider2 {
    private final InjectProvider feedProvider;
    private final InjectProvider listenerRegistryProvider;
    private final InjectProvider adapterProvider;
    private final InjectProvider experimentsProvider;

    public FeedItemEngagementTriggerAdapterProvider(
            InjectProvider baseAdapterProvider,
            InjectProvider listenerRegistryProvider,
            InjectProvider flowLogProvider,
            InjectProvider feedProvider) {
        this.adapterProvider = baseAdapterProvider;
        this.listenerRegistryProvider = listenerRegistryProvider;
        // The constructor's flowLogProvider is stored in the field named experimentsProvider, and
        // get() casts that field's result to ControlFlowLog.
        this.experimentsProvider = flowLogProvider;
        this.feedProvider = feedProvider;
    }

    @Override
    public final Object get() {
        CueListenerRegistry listenerRegistry = (CueListenerRegistry) this.listenerRegistryProvider.get();
        ControlFlowLog flowLog = (ControlFlowLog) this.experimentsProvider.get();
        ((PreloadProvider) this.feedProvider).get();
        return new FeedItemEngagementTriggerAdapter(this.adapterProvider, listenerRegistry);
    }
}

/*
 * Supplies a ReelSequenceTriggerAdapter. It resolves the item registry, then unwraps the reel
 * source provider's delegate. Only when a delegate is present does it resolve the config source,
 * the experiments provider and the feed provider, in that order, and build the adapter with the
 * unresolved base adapter provider. Without a delegate it throws IllegalStateException before the
 * experiments and feed providers are touched.
 */
package unnamed;

public final class ReelSequenceTriggerAdapterProvider implements Provider2 {
    private final InjectProvider adapterProvider;
    private final InjectProvider feedProvider;
    private final InjectProvider reelSourceWrapper;
    private final InjectProvider experimentsProvider;
    private final InjectProvider sequenceRegistryProvider;

    public ReelSequenceTriggerAdapterProvider(
            InjectProvider baseAdapterProvider,
            InjectProvider sequenceRegistryProvider,
            InjectProvider reelSourceProvider,
            InjectProvider experimentsProvider,
            InjectProvider feedProvider) {
        this.adapterProvider = baseAdapterProvider;
        this.sequenceRegistryProvider = sequenceRegistryProvider;
        this.reelSourceWrapper = reelSourceProvider;
        this.experimentsProvider = experimentsProvider;
        this.feedProvider = feedProvider;
    }

    @Override
    public final Object get() {
        ItemRegistry itemRegistry = (ItemRegistry) this.sequenceRegistryProvider.get();
        // The reel source provider must be a DelegatingProvider, and its delegate yields the
        // ConfigSource.
        InjectProvider dependencyProvider = ((DelegatingProvider) this.reelSourceWrapper).delegate;
        if (dependencyProvider != null) {
            InjectProvider dependencyProvider2 = this.adapterProvider;
            ConfigSource configSource = (ConfigSource) dependencyProvider.get();
            ControlFlowLog flowLog = (ControlFlowLog) this.experimentsProvider.get();
            ((WarmupProvider) this.feedProvider).get();
            return new ReelSequenceTriggerAdapter(dependencyProvider2, itemRegistry, configSource);
        }
        throw new IllegalStateException();
    }
}

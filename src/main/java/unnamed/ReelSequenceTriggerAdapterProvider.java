package unnamed;

/**
 * Builds a ReelSequenceTriggerAdapter. reelSourceWrapper must be a DelegatingProvider whose
 * delegate is non-null.
 */
public final class ReelSequenceTriggerAdapterProvider implements ObjectFactory {
    private final DependencyProvider adapterProvider;
    private final DependencyProvider feedProvider;
    private final DependencyProvider reelSourceWrapper;
    private final DependencyProvider experimentsProvider;
    private final DependencyProvider sequenceRegistryProvider;

    public ReelSequenceTriggerAdapterProvider(
            DependencyProvider baseAdapterProvider,
            DependencyProvider sequenceRegistryProvider,
            DependencyProvider reelSourceProvider,
            DependencyProvider experimentsProvider,
            DependencyProvider feedProvider) {
        this.adapterProvider = baseAdapterProvider;
        this.sequenceRegistryProvider = sequenceRegistryProvider;
        this.reelSourceWrapper = reelSourceProvider;
        this.experimentsProvider = experimentsProvider;
        this.feedProvider = feedProvider;
    }

    @Override
    public final Object get() {
        ItemRegistry itemRegistry = (ItemRegistry) this.sequenceRegistryProvider.get();
        // A null delegate throws IllegalStateException. The item registry has already been fetched
        // by then.
        DependencyProvider dependencyProvider = ((DelegatingProvider) this.reelSourceWrapper).delegate;
        if (dependencyProvider != null) {
            DependencyProvider dependencyProvider2 = this.adapterProvider;
            ConfigSource configSource = (ConfigSource) dependencyProvider.get();
            ControlFlowLog flowLog = (ControlFlowLog) this.experimentsProvider.get();
            ((WarmupProvider) this.feedProvider).get();
            // feedProvider must be a WarmupProvider. It is invoked before construction and its
            // result is discarded.
            return new ReelSequenceTriggerAdapter(dependencyProvider2, itemRegistry, configSource);
        }
        throw new IllegalStateException();
    }
}

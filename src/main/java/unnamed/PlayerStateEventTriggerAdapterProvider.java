package unnamed;

/**
 * Each get() builds a new adapter, and each adapter has its own label-to-CPN map.
 */
public final class PlayerStateEventTriggerAdapterProvider implements ObjectFactory {
    private final DependencyProvider adapterProvider;
    private final DependencyProvider experimentsProvider;

    public PlayerStateEventTriggerAdapterProvider(DependencyProvider baseAdapterProvider, DependencyProvider experimentsProvider) {
        this.adapterProvider = baseAdapterProvider;
        this.experimentsProvider = experimentsProvider;
    }

    @Override
    public final Object get() {
        ControlFlowLog flowLog = (ControlFlowLog) this.experimentsProvider.get();
        return new PlayerStateEventTriggerAdapter(this.adapterProvider);
    }
}

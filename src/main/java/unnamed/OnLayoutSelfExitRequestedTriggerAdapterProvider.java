package unnamed;

/**
 * Each get() returns a new adapter that shares the same base adapter provider.
 */
public final class OnLayoutSelfExitRequestedTriggerAdapterProvider implements ObjectFactory {
    private final DependencyProvider adapterProvider;
    private final DependencyProvider experimentsProvider;

    public OnLayoutSelfExitRequestedTriggerAdapterProvider(DependencyProvider baseAdapterProvider, DependencyProvider experimentsProvider) {
        this.adapterProvider = baseAdapterProvider;
        this.experimentsProvider = experimentsProvider;
    }

    @Override
    public final Object get() {
        // The flow log provider is invoked before the adapter is constructed.
        ControlFlowLog flowLog = (ControlFlowLog) this.experimentsProvider.get();
        return new OnLayoutSelfExitRequestedTriggerAdapter(this.adapterProvider);
    }
}

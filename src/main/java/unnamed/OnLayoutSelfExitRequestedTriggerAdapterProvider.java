/*
 * Supplies a new OnLayoutSelfExitRequestedTriggerAdapter on each get(). It first resolves the
 * experiments provider as a ControlFlowLog, then builds the adapter from the unresolved base
 * adapter provider.
 */
package unnamed;

public final class OnLayoutSelfExitRequestedTriggerAdapterProvider implements Provider2 {
    private final InjectProvider adapterProvider;
    private final InjectProvider experimentsProvider;

    public OnLayoutSelfExitRequestedTriggerAdapterProvider(InjectProvider baseAdapterProvider, InjectProvider experimentsProvider) {
        this.adapterProvider = baseAdapterProvider;
        this.experimentsProvider = experimentsProvider;
    }

    @Override
    public final Object get() {
        ControlFlowLog flowLog = (ControlFlowLog) this.experimentsProvider.get();
        return new OnLayoutSelfExitRequestedTriggerAdapter(this.adapterProvider);
    }
}

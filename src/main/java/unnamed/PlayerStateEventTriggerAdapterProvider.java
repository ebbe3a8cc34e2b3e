/*
 * Supplies a new PlayerStateEventTriggerAdapter on each get(), after resolving the experiments
 * provider as a ControlFlowLog. The base adapter provider is passed on unresolved.
 */
package unnamed;

public final class PlayerStateEventTriggerAdapterProvider implements Provider2 {
    private final InjectProvider adapterProvider;
    private final InjectProvider experimentsProvider;

    public PlayerStateEventTriggerAdapterProvider(InjectProvider baseAdapterProvider, InjectProvider experimentsProvider) {
        this.adapterProvider = baseAdapterProvider;
        this.experimentsProvider = experimentsProvider;
    }

    @Override
    public final Object get() {
        ControlFlowLog flowLog = (ControlFlowLog) this.experimentsProvider.get();
        return new PlayerStateEventTriggerAdapter(this.adapterProvider);
    }
}

/*
 * Each get() returns a new AdResponsePair with both fields null, after first obtaining a
 * ControlFlowLog from the injected provider.
 */
package unnamed;

public final class AdPairProvider implements Provider2 {
    private final InjectProvider controlFlowLogProvider;

    public AdPairProvider(InjectProvider controlFlowLogProvider) {
        super();
        this.controlFlowLogProvider = controlFlowLogProvider;
    }

    @Override
    public final Object get() {
        ControlFlowLog flow = (ControlFlowLog)this.controlFlowLogProvider.get();
        AdResponsePair pair = new AdResponsePair();
        return pair;
    }
}

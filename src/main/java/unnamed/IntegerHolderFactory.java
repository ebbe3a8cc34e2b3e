/*
 * Provider that, on each get(), resolves a ControlFlowLog and a ConfigLoader from its two
 * providers and then returns a fresh IntegerHolder built without them.
 */
package unnamed;

public final class IntegerHolderFactory implements Provider2 {
    private final InjectProvider providerA;
    private final InjectProvider providerB;

    public IntegerHolderFactory(InjectProvider providerA, InjectProvider providerB) {
        this.providerA = providerA;
        this.providerB = providerB;
    }

    @Override
    public final Object get() {
        ControlFlowLog logger = (ControlFlowLog) providerA.get();
        ConfigLoader config = (ConfigLoader) providerB.get();
        return new IntegerHolder();
    }
}

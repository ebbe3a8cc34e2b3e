package unnamed;

public final class IntegerHolderFactory implements bugp {
    private final bugu providerA;
    private final bugu providerB;

    public IntegerHolderFactory(bugu providerA, bugu providerB) {
        this.providerA = providerA;
        this.providerB = providerB;
    }

    @Override
    public final Object get() {
        // Both providers are queried on every call; IntegerHolder receives neither value.
        ControlFlowLog logger = (ControlFlowLog) providerA.get();
        ConfigLoader config = (ConfigLoader) providerB.get();
        return new IntegerHolder();
    }
}

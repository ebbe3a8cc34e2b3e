package unnamed;

public final class ProviderPairFactory5 implements Provider2 {
    public final InjectProvider providerA;
    public final InjectProvider providerB;

    public ProviderPairFactory5(InjectProvider providerA, InjectProvider providerB) {
        this.providerA = providerA;
        this.providerB = providerB;
    }

    @Override
    public final Object get() {
        // Returns a new pair on each call. Null sources fail here, not in the constructor.
        return new ProviderPair12(this.providerA, this.providerB);
    }
}

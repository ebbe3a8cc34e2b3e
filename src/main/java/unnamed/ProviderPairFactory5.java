package unnamed;

public final class ProviderPairFactory5 implements Provider2 {
    public final InjectProvider providerA;
    public final InjectProvider providerB;
    /** providerA under the name MenuItemConverterProvider2 reads: the data store of ProviderPair12. */
    public final InjectProvider dataStoreProvider;
    /** providerB under the name MenuItemConverterProvider2 reads: the scheduler of ProviderPair12. */
    public final InjectProvider schedulerProvider;

    public ProviderPairFactory5(InjectProvider providerA, InjectProvider providerB) {
        this.providerA = providerA;
        this.providerB = providerB;
        this.dataStoreProvider = providerA;
        this.schedulerProvider = providerB;
    }

    @Override
    public final Object get() {
        // Returns a new pair on each call. Null sources fail here, not in the constructor.
        return new ProviderPair12(this.providerA, this.providerB);
    }
}

package unnamed;

public final class ProviderPairFactory implements Provider2 {
    private final ProviderSource firstProvider;
    private final ProviderSource secondProvider;

    public ProviderPairFactory(ProviderSource firstProvider, ProviderSource secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        // Each call builds a new pair, and the pair's constructor null-checks both sources.
        return new ProviderPair(firstProvider, secondProvider);
    }
}

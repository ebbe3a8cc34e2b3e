/*
 * Each get call creates a new ProviderPair from the two stored InjectProviders, passing the
 * providers themselves rather than values obtained from them.
 */
package unnamed;

public final class ProviderPairInstanceFactory implements Provider2 {
    private final InjectProvider firstProvider;
    private final InjectProvider secondProvider;

    public ProviderPairInstanceFactory(InjectProvider firstProvider, InjectProvider secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        return new ProviderPair(firstProvider, secondProvider);
    }
}

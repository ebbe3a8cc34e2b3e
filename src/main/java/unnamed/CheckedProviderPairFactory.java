/*
 * Keeps two injection providers and returns a new ProviderPair5 over the same two on every get;
 * neither provider is called here.
 */
package unnamed;

public final class CheckedProviderPairFactory
implements Provider2 {
    public final InjectProvider firstSource;
    public final InjectProvider secondSource;

    public CheckedProviderPairFactory(InjectProvider firstSource, InjectProvider secondSource) {
        this.firstSource = firstSource;
        this.secondSource = secondSource;
    }

    @Override
    public final Object get() {
        return new ProviderPair5(firstSource, secondSource);
    }
}

/*
 * Creates a new ProviderPair11 from the two stored InjectProviders on every get call, so each call
 * returns a distinct pair that shares the same providers.
 */
package unnamed;

public final class ProviderPairFactory4 implements Provider2 {
    public final InjectProvider firstProvider;
    public final InjectProvider secondProvider;

    public ProviderPairFactory4(InjectProvider firstProvider2, InjectProvider secondProvider2) {
        this.firstProvider = firstProvider2;
        this.secondProvider = secondProvider2;
    }

    @Override
    public final Object get() {
        return new ProviderPair11(this.firstProvider, this.secondProvider);
    }
}

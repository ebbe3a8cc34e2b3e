/*
 * Factory that creates a new ProviderChecks from its three injected providers on each get(). The
 * null checks therefore run on every call, not once when the factory is built.
 */
package unnamed;

public final class ProviderChecksFactory implements Provider2 {
    public final InjectProvider firstProvider;
    public final InjectProvider secondProvider;
    public final InjectProvider thirdProvider;

    public ProviderChecksFactory(InjectProvider firstProvider,
                                 InjectProvider secondProvider,
                                 InjectProvider thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        return new ProviderChecks(this.firstProvider, this.secondProvider, this.thirdProvider);
    }
}

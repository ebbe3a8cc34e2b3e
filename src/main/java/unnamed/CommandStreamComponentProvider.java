/*
 * Each get call builds a new LoaderFactory3 around a ProviderPair9 of the input's two providers;
 * the input must be a ProviderPairFactory2 or the cast throws.
 */
package unnamed;

public final class CommandStreamComponentProvider implements Provider2 {
    private final InjectProvider inputProvider;

    public CommandStreamComponentProvider(InjectProvider inputProvider) {
        this.inputProvider = inputProvider;
    }

    @Override
    public final Object get() {
        ProviderPairFactory2 providerPairFactory2 = (ProviderPairFactory2) this.inputProvider;
        return new LoaderFactory3(new ProviderPair9(providerPairFactory2.firstProvider, providerPairFactory2.secondProvider));
    }
}

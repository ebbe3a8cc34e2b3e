/*
 * Assembles a StatusStyleConverter on each get. The converter context comes straight from
 * contextProvider. stateProvider must be a ProviderFactory4, whose inner provider is wrapped in a
 * new ProviderHolder21 as the dependencies.
 */
package unnamed;

public final class StatusStyleConverterProvider implements Provider2 {
    private final InjectProvider contextProvider;

    private final InjectProvider stateProvider;

    public StatusStyleConverterProvider(InjectProvider contextProvider, InjectProvider stateProvider) {
        this.contextProvider = contextProvider;
        this.stateProvider = stateProvider;
    }

    @Override
    public final Object get() {
        // If the context provider yields anything other than a LiteConverterUtil, this cast throws
        // ClassCastException.
        LiteConverterUtil converterContext = (LiteConverterUtil) this.contextProvider.get();
        InjectProvider provider = ((ProviderFactory4) this.stateProvider).provider;
        return new StatusStyleConverter(
                converterContext,
                new ProviderHolder21(provider)
        );
    }
}

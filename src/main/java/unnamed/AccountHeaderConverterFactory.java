/*
 * Builds a new AccountHeaderConverter from two providers. The first must be an
 * ElementsViewBinderFactoryFactory: its three inner providers seed a new
 * ElementsViewBinderFactory. The second must be a ProviderHolderFactory11: its providerFactory
 * seeds a new ProviderHolder24.
 */
package unnamed;

// Provider for AccountHeaderConverter.
public final class AccountHeaderConverterFactory implements Provider2 {
    /**
     * get() casts this to ElementsViewBinderFactoryFactory and reads its fields without calling
     * it.
     */
    private final InjectProvider factoryProvider;
    /**
     * get() uses only the providerFactory field, after casting this to ProviderHolderFactory11.
     */
    private final InjectProvider holderProvider;

    public AccountHeaderConverterFactory(InjectProvider factoryProvider, InjectProvider holderProvider) {
        this.factoryProvider = factoryProvider;
        this.holderProvider = holderProvider;
    }

    @Override
    public final Object get() {
        // A provider of any other type fails here with ClassCastException.
        ElementsViewBinderFactoryFactory binderFactory = (ElementsViewBinderFactoryFactory) this.factoryProvider;
        InjectProvider inflater = binderFactory.sourceProvider;
        InjectProvider dispatcher = binderFactory.factoryProvider;
        InjectProvider clickTracker = binderFactory.eventLoggerProvider;
        // Every get() creates a new ElementsViewBinderFactory and ProviderHolder24, so converters share only
        // the underlying providers.
        ElementsViewBinderFactory actionFactory = new ElementsViewBinderFactory(inflater, dispatcher, clickTracker);
        InjectProvider providerFactory = ((ProviderHolderFactory11) this.holderProvider).providerFactory;
        ProviderHolder24 providerRef = new ProviderHolder24(providerFactory);
        return new AccountHeaderConverter(actionFactory, providerRef);
    }
}

/*
 * Assembles a MenuItemConverter2 on each get() call from four injected providers. Three are cast
 * to concrete factory-provider types, and a provider of another type makes its cast throw
 * ClassCastException. Their inner providers are passed into new factories: ElementsBinderFactory,
 * ProviderPair12 and AccountStateBinderFactory. The fourth provider is passed through unchanged as
 * the converter's ElementsModel data provider.
 */
package unnamed;

public final class MenuItemConverterProvider2 implements Provider2 {
    private final InjectProvider viewActionFactoryProvider;
    private final InjectProvider contentFactoryProvider;
    private final InjectProvider identityFactoryProvider;
    private final InjectProvider dataProviderProvider;

    public MenuItemConverterProvider2(InjectProvider viewActionFactoryProvider, InjectProvider contentFactoryProvider, InjectProvider identityFactoryProvider, InjectProvider dataProviderProvider) {
        this.viewActionFactoryProvider = viewActionFactoryProvider;
        this.contentFactoryProvider = contentFactoryProvider;
        this.identityFactoryProvider = identityFactoryProvider;
        this.dataProviderProvider = dataProviderProvider;
    }

    @Override
    public final Object get() {
        ElementsBinderFactoryFactory viewFactoryProvider = (ElementsBinderFactoryFactory)this.viewActionFactoryProvider;
        InjectProvider loggerProvider = viewFactoryProvider.loggerProvider;
        InjectProvider resolverProvider = viewFactoryProvider.resolverProvider;
        InjectProvider contextProvider = viewFactoryProvider.contextProvider;
        // The constructor takes context, resolver, logger, the reverse of the order the fields are
        // read above.
        ElementsBinderFactory itemFactory = new ElementsBinderFactory(contextProvider, resolverProvider, loggerProvider);

        ProviderPairFactory5 contentFactorySource = (ProviderPairFactory5)this.contentFactoryProvider;
        InjectProvider schedulerProvider = contentFactorySource.schedulerProvider;
        InjectProvider dataStoreProvider = contentFactorySource.dataStoreProvider;
        // Data store provider first, then scheduler provider; MenuItemConverter2 reads them back
        // by these names when building the content binder.
        ProviderPair12 contentFactory = new ProviderPair12(dataStoreProvider, schedulerProvider);

        AccountStateBinderFactoryProvider identityFactorySource = (AccountStateBinderFactoryProvider)this.identityFactoryProvider;
        InjectProvider accountSchedulerProvider = identityFactorySource.schedulerProvider;
        InjectProvider credentialServiceProvider = identityFactorySource.credentialServiceProvider;
        InjectProvider identityProviderFactory = identityFactorySource.identityProviderFactory;
        InjectProvider identitySupplierFactory = identityFactorySource.identitySupplierFactory;
        InjectProvider accountDataStoreProvider = identityFactorySource.dataStoreProvider;
        // Argument order is data store, identity supplier, identity provider, credential service,
        // scheduler. Swapping any two same-typed InjectProviders would still compile but feed the
        // account binder the wrong dependency.
        AccountStateBinderFactory identityFactory = new AccountStateBinderFactory(accountDataStoreProvider, identitySupplierFactory, identityProviderFactory, credentialServiceProvider, accountSchedulerProvider);

        InjectProvider dataProvider = this.dataProviderProvider;
        // The data provider is not unwrapped; MenuItemConverter2 calls its get only when the
        // ElementsModel binding is resolved.
        return (new MenuItemConverter2(itemFactory, contentFactory, identityFactory, dataProvider));
    }
}

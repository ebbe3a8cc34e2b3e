package unnamed;

/**
 * Holds the providers an account-state menu action needs (data store, identity supplier, identity
 * provider, credential service, scheduler); MenuItemConverter2 reads them to build an AccountStateBinder.
 */
public final class AccountStateBinderFactory {
  public final InjectProvider dataStoreProvider;
  public final InjectProvider identitySupplierFactory;
  public final InjectProvider identityProviderFactory;
  public final InjectProvider credentialServiceProvider;
  public final InjectProvider schedulerProvider;

  public AccountStateBinderFactory(InjectProvider dataStoreProvider, InjectProvider identitySupplierFactory,
      InjectProvider identityProviderFactory, InjectProvider credentialServiceProvider,
      InjectProvider schedulerProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.identitySupplierFactory = identitySupplierFactory;
    this.identityProviderFactory = identityProviderFactory;
    this.credentialServiceProvider = credentialServiceProvider;
    this.schedulerProvider = schedulerProvider;
  }
}

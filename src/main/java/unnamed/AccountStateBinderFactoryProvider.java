/*
 * Supplies factories for an account-state menu action through the Provider2 get() method, handing
 * each one the five providers this object was built with.
 */
package unnamed;

/** Provider of AccountStateBinderFactory: each get() makes a new factory over the same five providers. */
public final class AccountStateBinderFactoryProvider implements Provider2 {
  /**
   * These are only held to be forwarded; this class never calls any of them itself.
   */
  public final InjectProvider dataStoreProvider;
  public final InjectProvider identitySupplierFactory;
  public final InjectProvider identityProviderFactory;
  public final InjectProvider credentialServiceProvider;
  public final InjectProvider schedulerProvider;

  public AccountStateBinderFactoryProvider(InjectProvider dataStoreProvider, InjectProvider identitySupplierFactory,
      InjectProvider identityProviderFactory, InjectProvider credentialServiceProvider,
      InjectProvider schedulerProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.identitySupplierFactory = identitySupplierFactory;
    this.identityProviderFactory = identityProviderFactory;
    this.credentialServiceProvider = credentialServiceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public final Object get() {
    // The arguments go in constructor order, and all five share the InjectProvider type, so
    // swapping two would still compile but would bind the wrong provider.
    return new AccountStateBinderFactory(dataStoreProvider, identitySupplierFactory, identityProviderFactory,
        credentialServiceProvider, schedulerProvider);
  }
}

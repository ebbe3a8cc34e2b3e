/*
 * Builds a new AccountManagerImpl on every get(). The store and executor come from the config
 * factory behind stateProvider, and the bridge from the factory behind storeProvider.
 */
package unnamed;

public final class AccountStoreProvider2 implements Provider2 {
  private final InjectProvider stateProvider;
  private final InjectProvider storeProvider;

  public AccountStoreProvider2(InjectProvider stateProvider, InjectProvider storeProvider) {
    this.stateProvider = stateProvider;
    this.storeProvider = storeProvider;
  }

  @Override public final Object get() {
    // Both providers are cast to concrete factory types, so any other InjectProvider
    // implementation makes get() throw ClassCastException.
    AccountManagerConfigFactory configFactory = (AccountManagerConfigFactory) this.stateProvider;
    AccountStore store = ((AccountStoreSupplier) configFactory.storeSource).get();
    ServiceExecutor executor = (ServiceExecutor) configFactory.executorSource.get();
    AccountManagerConfig config = new AccountManagerConfig(store, executor);
    AccountBridgeImpl bridge = ((AccountBridgeImplFactory) storeProvider).get();
    return new AccountManagerImpl(config, bridge);
  }

}

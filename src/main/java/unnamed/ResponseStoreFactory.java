package unnamed;

/**
 * Provider of the ResponseStore the subscription clients hold: each get() reads the store from its
 * source provider.
 */
public final class ResponseStoreFactory implements Provider2 {
  private final InjectProvider storeProvider;

  public ResponseStoreFactory(InjectProvider storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public final ResponseStore get() {
    ResponseStore store = (ResponseStore) this.storeProvider.get();
    // A null store throws NullPointerException here instead of being injected.
    store.getClass();
    return store;
  }
}

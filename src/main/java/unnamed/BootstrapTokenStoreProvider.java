package unnamed;

/** Provides a {@link BootstrapTokenStore} backed by a {@link BootstrapStore}. */
public final class BootstrapTokenStoreProvider implements bugp {
  private final bugu delegateProvider;

  /**
   * The delegate must be a bugn; the cast in get() fails otherwise.
   */
  public BootstrapTokenStoreProvider(bugu delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  @Override
  public final Object get() {
    // A missing inner provider is reported as IllegalStateException.
    bugu storeProvider = ((bugn) delegateProvider).a;
    if (storeProvider == null) {
      throw new IllegalStateException();
    }
    BootstrapStore bootstrapStore = (BootstrapStore) storeProvider.get();
    // Each call returns a new store with its own empty cache.
    return new BootstrapTokenStore(bootstrapStore);
  }
}

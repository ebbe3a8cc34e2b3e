/*
 * Provider2 that builds a new BootstrapTokenStore on each get, using the FlagBuffer supplied by
 * the delegate of a DelegatingProvider.
 */
package unnamed;

/** Provides a {@link BootstrapTokenStore} backed by a {@link FlagBuffer}. */
public final class BootstrapTokenStoreProvider implements Provider2 {
  private final InjectProvider delegateProvider;

  public BootstrapTokenStoreProvider(InjectProvider delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  @Override
  public final Object get() {
    InjectProvider storeProvider = ((DelegatingProvider) delegateProvider).delegate;
    // delegateProvider must be a DelegatingProvider whose delegate is already set; otherwise get
    // throws ClassCastException or IllegalStateException.
    if (storeProvider == null) {
      throw new IllegalStateException();
    }
    FlagBuffer bootstrapStore = (FlagBuffer) storeProvider.get();
    return new BootstrapTokenStore(bootstrapStore);
  }
}

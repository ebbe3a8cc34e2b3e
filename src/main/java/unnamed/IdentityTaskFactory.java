package unnamed;

public final class IdentityTaskFactory implements ValueFactory {
  private final ValueProvider tokenFetcherProvider;
  private final ValueProvider clientStreamzProvider;
  private final ValueProvider flagStoreProvider;

  public IdentityTaskFactory(
      ValueProvider tokenFetcherProvider,
      ValueProvider clientStreamzProvider,
      ValueProvider flagStoreProvider) {
    this.tokenFetcherProvider = tokenFetcherProvider;
    this.clientStreamzProvider = clientStreamzProvider;
    this.flagStoreProvider = flagStoreProvider;
  }

  @Override
  public final Object get() {
    // The token fetcher and the flag store are read through DelegateProviders whose delegates must
    // already be set. An unset delegate throws IllegalStateException before any task is built.
    ValueProvider sourceProvider = ((DelegateProvider) tokenFetcherProvider).delegate;
    if (sourceProvider == null) {
              throw new IllegalStateException();
        }
    TokenFetcher tokenFetcher = (TokenFetcher) sourceProvider.get();
    ClientStreamzHost clientStreamzHost = (ClientStreamzHost) clientStreamzProvider.get();
    ValueProvider flagStoreSource = ((DelegateProvider) flagStoreProvider).delegate;
    if (flagStoreSource == null) {
        throw new IllegalStateException();
    }
    return new TokenTask(new TokenDelegate(tokenFetcher,
      clientStreamzHost,
      (FlagStore) flagStoreSource.get()));
  }
}

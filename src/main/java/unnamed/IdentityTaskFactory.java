/*
 * Builds a new TokenTask on each get around a TokenDelegate made from a TokenFetcher, a
 * ClientStreamzHost and a FlagStore. The fetcher and the flag store each come from a
 * DelegatingProvider whose delegate must be set, else IllegalStateException. The fetcher is
 * resolved first, so an unset fetcher delegate throws before the other providers are touched.
 */
package unnamed;

public final class IdentityTaskFactory implements Provider2 {
  private final InjectProvider tokenFetcherProvider;
  private final InjectProvider clientStreamzProvider;
  private final InjectProvider flagStoreProvider;

  public IdentityTaskFactory(
      InjectProvider tokenFetcherProvider,
      InjectProvider clientStreamzProvider,
      InjectProvider flagStoreProvider) {
    this.tokenFetcherProvider = tokenFetcherProvider;
    this.clientStreamzProvider = clientStreamzProvider;
    this.flagStoreProvider = flagStoreProvider;
  }

  @Override
  public final Object get() {
    InjectProvider sourceProvider = ((DelegatingProvider) tokenFetcherProvider).delegate;
    if (sourceProvider == null) {
              throw new IllegalStateException();
        }
    TokenFetcher tokenFetcher = (TokenFetcher) sourceProvider.get();
    ClientStreamzHost clientStreamzHost = (ClientStreamzHost) clientStreamzProvider.get();
    InjectProvider flagStoreSource = ((DelegatingProvider) flagStoreProvider).delegate;
    if (flagStoreSource == null) {
        throw new IllegalStateException();
    }
    return new TokenTask(new TokenDelegate(tokenFetcher,
      clientStreamzHost,
      (FlagStore) flagStoreSource.get()));
  }
}

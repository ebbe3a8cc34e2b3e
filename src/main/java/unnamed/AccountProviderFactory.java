/*
 * Builds a new AccountProvider on each get from the TokenFetcher behind a DelegatingProvider. An
 * unset delegate throws IllegalStateException, and a null fetcher throws NullPointerException.
 */
package unnamed;

public final class AccountProviderFactory implements Provider2 {
  private final InjectProvider tokenFetcherProvider;

  public AccountProviderFactory(InjectProvider tokenFetcherProvider) {
    this.tokenFetcherProvider = tokenFetcherProvider;
  }

  @Override
  public final Object get() {
    InjectProvider tokenFetcherProvider = ((DelegatingProvider)this.tokenFetcherProvider).delegate;
    if (tokenFetcherProvider == null) {
        throw new IllegalStateException();
    }
    TokenFetcher tokenFetcher = (TokenFetcher) tokenFetcherProvider.get();
    if (tokenFetcher == null) {
            throw new NullPointerException();
        }
    return new AccountProvider(tokenFetcher);
  }
}

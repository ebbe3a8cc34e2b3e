package unnamed;

public final class AccountProviderFactory implements ValueFactory {
  private final ValueProvider tokenFetcherProvider;

  public AccountProviderFactory(ValueProvider tokenFetcherProvider) {
    this.tokenFetcherProvider = tokenFetcherProvider;
  }

  @Override
  public final Object get() {
    // An unset delegate throws IllegalStateException, and a null fetcher throws
    // NullPointerException before the AccountProvider is built.
    ValueProvider tokenFetcherProvider = ((DelegateProvider)this.tokenFetcherProvider).delegate;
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

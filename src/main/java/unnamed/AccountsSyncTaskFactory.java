package unnamed;

public final class AccountsSyncTaskFactory implements ValueFactory {
  private final ValueProvider identityManagerProvider;
  private final ValueProvider accountsStoreProvider;
  private final ValueProvider accountsProvider;

  public AccountsSyncTaskFactory(
      ValueProvider identityManagerProvider,
      ValueProvider accountsStoreProvider,
      ValueProvider accountsProvider) {
    this.identityManagerProvider = identityManagerProvider;
    this.accountsStoreProvider = accountsStoreProvider;
    this.accountsProvider = accountsProvider;
  }

  @Override
  public final Object get() {
    // The identity manager's delegate must be set, or IllegalStateException is thrown. The
    // accounts provider is wrapped lazily and is first read inside run, only after the accounts
    // were fetched.
    ValueProvider delegate = ((DelegateProvider) identityManagerProvider).delegate;
    if (delegate == null) {
            throw new IllegalStateException();
        }
    ProfileStore identityManager = (ProfileStore) delegate.get();
    AccountSource accountsStore = (AccountSource) this.accountsStoreProvider.get();
    LazyProvider accountsProvider = LazyProviders.lazy(this.accountsProvider);

    return new AccountsSyncTask(identityManager, accountsStore, accountsProvider);
  }
}

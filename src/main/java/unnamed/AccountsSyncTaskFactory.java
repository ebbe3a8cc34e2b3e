/*
 * Builds a new AccountsSyncTask on each get. The ProfileStore comes from a DelegatingProvider
 * whose delegate must be set, else IllegalStateException. The account source is fetched directly,
 * and the third provider is wrapped with ScopedProvider.lazy so the task resolves it only when run
 * calls get.
 */
package unnamed;

import dagger.Lazy;

public final class AccountsSyncTaskFactory implements Provider2 {
  private final InjectProvider identityManagerProvider;
  private final InjectProvider accountsStoreProvider;
  private final InjectProvider accountsProvider;

  public AccountsSyncTaskFactory(
      InjectProvider identityManagerProvider,
      InjectProvider accountsStoreProvider,
      InjectProvider accountsProvider) {
    this.identityManagerProvider = identityManagerProvider;
    this.accountsStoreProvider = accountsStoreProvider;
    this.accountsProvider = accountsProvider;
  }

  @Override
  public final Object get() {
    InjectProvider delegate = ((DelegatingProvider) identityManagerProvider).delegate;
    if (delegate == null) {
            throw new IllegalStateException();
        }
    ProfileStore identityManager = (ProfileStore) delegate.get();
    AccountSource accountsStore = (AccountSource) this.accountsStoreProvider.get();
    Lazy accountsProvider = ScopedProvider.lazy(this.accountsProvider);

    return new AccountsSyncTask(identityManager, accountsStore, accountsProvider);
  }
}

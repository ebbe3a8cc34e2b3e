/*
 * Takes a resolved AccountId, looks up that account's AccountSessionEntryPoint through
 * AccountEntryPoints with the AccountIdCache context, and disposes the session handle it returns.
 * An unset cache delegate throws IllegalStateException, and a null id throws NullPointerException
 * at getClass().
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.application.UnpluggedApplicationImpl;
import com.google.apps.tiktok.account.AccountId;

import j$.util.Optional;

public final class AccountSelectionListener implements ResultConsumer {
  public final UnpluggedApplicationImpl application;

  public AccountSelectionListener(UnpluggedApplicationImpl application) {
    super();
    this.application = application;
  }

  @Override
  public final void accept(Object obj) {
    AccountId accountId = (AccountId) obj;
    InjectProvider cacheProvider = ((DelegatingProvider) this.application.accountIdCache).delegate;
    if (cacheProvider == null) {
      throw new IllegalStateException();
    } else {
      AccountIdCache cache = (AccountIdCache) cacheProvider.get();
      accountId.getClass();
      Object entryPoint = AccountEntryPoints.get(cache.context, AccountSessionEntryPoint.class, accountId);
      Optional session = ((AccountSessionEntryPoint) entryPoint).getOptionalAccount();
      session.isPresent();
      ((AccountSessionHandle) session.get()).dispose();
    }
  }
}

package unnamed;

import android.accounts.AccountManager;

public final class AccountManagerProvider implements bugp {
  public final bugu contextProvider;

  public AccountManagerProvider(bugu context) {
    this.contextProvider = context;
  }

  @Override
  public final Object get() {
    // getSystemService can return null; getClass() turns that into an immediate
    // NullPointerException.
    AccountManager accountManager = (AccountManager) ((bufy) this.contextProvider).a.a.getSystemService("account");
    accountManager.getClass();
    return accountManager;
  }
}

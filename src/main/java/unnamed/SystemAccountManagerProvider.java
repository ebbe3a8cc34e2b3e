/*
 * Supplies the system AccountManager on every get call by looking up the "account" service on the
 * Context reached through the context provider, which get casts to bufy and reads two fields deep.
 */
package unnamed;

import android.accounts.AccountManager;

public final class SystemAccountManagerProvider implements Provider2 {
  public final InjectProvider contextProvider;

  public SystemAccountManagerProvider(InjectProvider context) {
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

/*
 * Notified with no arguments, under the account store's lock, after a successful sync.
 */
package unnamed;

public interface AccountsChangedListener {

  public abstract void onAccountsChanged();
}

/*
 * Holds the current accounts as AccountItems, a map of them keyed by account name, and the
 * selected item. It tells registered AccountSelectionListener2 objects about loads and selection
 * changes. AvailableAccountsListener replaces accounts and accountsById together under lock, and
 * selectAccount and getAccounts read them under the same lock. selectedAccount and notified are
 * used without the lock.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;

/** Model of the available accounts which tracks the user's account selection. */
public final class AccountSelectionModel implements AccountsModelProvider, AccountSelectionSource {

  /**
   * A CopyOnWriteArraySet lets listeners be added or removed while a notification loop runs, and
   * it ignores a duplicate add.
   */
  public final CopyOnWriteArraySet listeners;
  /**
   * Keys are each source's accountName(), so two items with the same name keep only one entry.
   */
  public final Map accountsById;
  public final Object lock;
  /**
   * Once true it stays true, so each model sends onLoaded at most once.
   */
  public boolean notified;
  public AccountItem selectedAccount;
  public SelectionCallback selectionCallback;
  public ImmutableList accounts = ImmutableList.of();

  public AccountSelectionModel() {
    accountsById = new HashMap();
    listeners = new CopyOnWriteArraySet();
    lock = new Object();
  }

  /**
   * Each listener receives the selected item's source snapshot, or null when nothing is selected.
   */
  private final void notifySelected() {
    for (AccountSelectionListener2 listener : (CopyOnWriteArraySet<AccountSelectionListener2>) listeners) {
      Object account = null;
      AccountItem accountItem = selectedAccount;
      if (accountItem != null) {
        account = accountItem.getSource();
      }
      listener.onSelectedAccountChanged(account);
    }
  }

  /**
   * Returns a new list of the items' source snapshots, copied under the lock. With no accounts it
   * returns ImmutableList.of().
   */
  public final ImmutableList getAccounts() {
    ImmutableList.Builder immutableListBuilder = ImmutableList.builder();
    synchronized (lock) {
      UnmodifiableListIterator item = accounts.listIterator(0);
      while (item.hasNext()) {
        // source of accountItem
        Object source = ((AccountItem) item.next()).getSource();
        immutableListBuilder.add(source);
      }

      return immutableListBuilder.build();
    }
  }

  /** Notifies the listeners once that accounts are loaded. */
  public final void notifyLoaded() {
    if (notified) {
      return;
    }

    notified = true;
    for (AccountSelectionListener2 listener : (CopyOnWriteArraySet<AccountSelectionListener2>) listeners) {
      listener.onLoaded();
    }
  }

  /**
   * A null snapshot clears the selection and notifies only if something was selected. Otherwise
   * the item is looked up by account name, and listeners hear only when it differs from the old
   * selection: selecting the already selected A sends nothing.
   */
  public final void selectAccount(Object snapshot) {
    AccountItem accountItem;
    boolean selectedChanged;
    AccountItem originalSelection = selectedAccount;
    if (snapshot == null) {
      if (originalSelection != null) {
        selectedAccount = null;
        notifySelected();
      }
    } else {
      String accountId = ((DeviceAccount) snapshot).accountName();
      synchronized (lock) {
        accountItem = (AccountItem) accountsById.get(accountId);
      }
      if (accountItem != null) {
        selectedAccount = accountItem;
        selectedChanged = !accountItem.equals(originalSelection);
        if (selectedChanged) {
          notifySelected();
        }
      } else {
        throw new IllegalArgumentException(
            "Selected account must be an available account");
      }
    }
  }
}

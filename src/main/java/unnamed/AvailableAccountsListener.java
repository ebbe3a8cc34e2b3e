/*
 * Final callback of GoogleOwnersController's load chain. On success it wraps each snapshot in an
 * AccountItem and compares the list with the model's. If it differs, it swaps in the new list and
 * name map under the model lock, decides whether the selection changed or a newly added account
 * should become selected, and notifies listeners. Afterwards, if accounts were loaded but none is
 * selected, the first one is selected. A failure is only logged.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;
import com.google.common.collect.ImmutableList;

/** Sets the available accounts. */
final class AvailableAccountsListener implements FutureCallback {

  final GoogleOwnersController owner;

  public AvailableAccountsListener(GoogleOwnersController owner) {
    this.owner = owner;
  }

  @Override
  public final void onFailure(Throwable mappedThrowable) {
    Log.e(GoogleOwnersController.TAG, "Failed to load owners", mappedThrowable);
  }

  @Override
  public final void onSuccess(Object result) {
    // The provider must be an AccountsModel, or the cast below throws ClassCastException.
    AccountsModelProvider accountsModelProvider = owner.accountsSource;

    ImmutableList accounts = (ImmutableList) result;
    Locale param2 = Locale.US;
    AccountSelectionModel accountSelectionModel = ((AccountsModel) accountsModelProvider).selectionModel;
    String.format(
        param2,
        "setAvailableAccounts() %d -> %d.",
        Integer.valueOf(((ImmutableList) accountSelectionModel.getAccounts()).size()),
        Integer.valueOf(accounts.size()));

    // Nonzero when listeners must be told about the selected account.
    int selectionChange = 4;
    // Starts at 4 so that selecting an added account below always reports the selection. Otherwise
    // it is replaced by previousSelectionChange.
    ImmutableList.Builder immutableListBuilder = ImmutableList.builder();
    Iterator iterator = accounts.iterator();
    while (iterator.hasNext()) {
      immutableListBuilder.add(AccountItem.fromSnapshot(iterator.next()));
    }
    ImmutableList immutableList = immutableListBuilder.build();
    boolean unchanged;
    synchronized (accountSelectionModel.lock) {
      unchanged = accountSelectionModel.accounts.equals(immutableList);
    }

    Object noAccount = null;
    // An unchanged list only sends the one-time onLoaded; listeners get no onAccountsChanged.
    if (unchanged) {
      accountSelectionModel.notifyLoaded();
    } else {
      // New name map; if two items share an account name, the later one wins.
      Map hashMap = new HashMap<>();
      int count = ((ImmutableList) immutableList).size();
      for (int i = 0; i < count; i++) {
        AccountItem item = (AccountItem) immutableList.get(i);
        hashMap.put(((DeviceAccount) item.getSource()).accountName(), item);
      }

      AccountItem selectedAccount = accountSelectionModel.selectedAccount;
      int previousSelectionChange;
      // Finds the selection again by name in the new map. Code 4 means it vanished and is now
      // null, 5 means the same name maps to a different item, and 0 means no change. Example: A
      // selected and the new list lacks A gives 4, so listeners later receive null.
      if (selectedAccount != null) {
        accountSelectionModel.selectedAccount =
            (AccountItem) hashMap.get(((DeviceAccount) selectedAccount.getSource()).accountName());
        AccountItem possibleNewSelectedAccount = accountSelectionModel.selectedAccount;
        if (possibleNewSelectedAccount == null) {
          previousSelectionChange = 4;
        } else if (!possibleNewSelectedAccount.equals(selectedAccount)) {
          previousSelectionChange = 5;
        } else {
          previousSelectionChange = 0;
        }
      } else {
        previousSelectionChange = 0;
      }

      AccountItem addedAccount;
      synchronized (accountSelectionModel.lock) {
        accountSelectionModel.getAccounts();
        Map accountsById = accountSelectionModel.accountsById;
        PendingSelectionState pendingSelectionState = PendingSelectionState.INSTANCE;
        Object selectedAccountItem;
        // An added account is chosen only while a selection is pending, by flag or by lookup, and
        // only when the new map has exactly one more name than the old. Old {A, B} and new {A, B,
        // C} pick C. Old {A, B} and new {A, C, D} leave two new names, so nothing is picked.
        if ((pendingSelectionState.selectionPending
                || (Boolean)
                    pendingSelectionState.pendingAccount.b(new ExperimentFlagLookup()).f(Boolean.FALSE))
            && hashMap.size() == accountsById.size() + 1) {
          Map hashMap2 = new HashMap<>(hashMap);
          hashMap2.keySet().removeAll(accountsById.keySet());
          if (hashMap2.size() == 1) {
            selectedAccountItem = balb.e(hashMap2.values().iterator());
          } else {
            selectedAccountItem = null;
          }
        } else {
          selectedAccountItem = null;
        }
        addedAccount = (AccountItem) selectedAccountItem;
        // List and map are replaced in the same locked block, so readers under the lock never see
        // them out of step.
        accountSelectionModel.accounts = immutableList;
        accountsById.clear();
        accountsById.putAll(hashMap);
      }

      if (addedAccount != null) {
        // The selection callback runs only when the loaded list holds exactly one account. It runs
        // directly on the main thread and is posted there from other threads.
        accountSelectionModel.selectedAccount = addedAccount;
        SelectionCallback selectionCallback = accountSelectionModel.selectionCallback;
        if (selectionCallback != null) {
          Object source = addedAccount.getSource();
          if (accounts.size() == 1) {
            SelectionCallbackRunnable runnable =
                new SelectionCallbackRunnable(selectionCallback.receiver, selectionCallback.argument, source);
            if (MainThread.isMainThread(Thread.currentThread())) {
              runnable.receiver.onAccountSelected(runnable.argument, runnable.account);
            } else {
              MainThread.mainHandler().post(runnable);
            }
          }
        }

        // Clears the pending state so that a later load does not pick an added account again.
        PendingSelectionState userSelection = PendingSelectionState.INSTANCE;
        userSelection.pendingAccount = baar.a;
        userSelection.selectionPending = false;
      } else {
        selectionChange = previousSelectionChange;
      }

      // onLoaded is sent before any listener gets onAccountsChanged.
      accountSelectionModel.notifyLoaded();

      CopyOnWriteArraySet copyOnWriteArraySet = accountSelectionModel.listeners;
      if (!copyOnWriteArraySet.isEmpty()) {
        // Each listener gets the new snapshot list, then the current selection whenever the change
        // code is nonzero.
        for (AccountSelectionListener2 listener :
            (CopyOnWriteArraySet<AccountSelectionListener2>) copyOnWriteArraySet) {
          listener.onAccountsChanged(accountSelectionModel.getAccounts());

          if (selectionChange != 0) {
            AccountItem callbackItem = accountSelectionModel.selectedAccount;
            listener.onSelectedAccountChanged(callbackItem != null ? callbackItem.getSource() : null);
          }
        }
      }
    }

    // Also runs when the list was unchanged. selectAccount then notifies listeners about the first
    // account.
    if (!accounts.isEmpty()) {
      AccountItem accountItem = accountSelectionModel.selectedAccount;
      if ((accountItem != null ? accountItem.getSource() : noAccount) == null) {
        Object firstAccount = accounts.get(0);
        firstAccount.getClass();
        accountSelectionModel.selectAccount(firstAccount);
      }
    }
    accounts.isEmpty();
  }
}

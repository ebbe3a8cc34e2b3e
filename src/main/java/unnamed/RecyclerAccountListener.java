/*
 * Passes AccountSelectionModel callbacks to an AccountParticleAdapter. Each callback stores the
 * new accounts or selection in the adapter and calls refreshItems. It does this inline on the main
 * thread and otherwise posts the same work as a task to the main handler, because refreshItems
 * throws off the main thread.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

/** An {@link AccountSelectionListener2} that propagates changes to a recycler adapter on the main thread. */
final class RecyclerAccountListener extends AccountSelectionListener2 {

  final AccountParticleAdapter adapter;

  public RecyclerAccountListener(AccountParticleAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public final void onAccountsChanged(ImmutableList accounts) {
    // The task is built in both branches. The inline path does exactly what the task's run method
    // does.
    SetAvailableAccountsTask task = new SetAvailableAccountsTask(this, accounts);
    if (MainThread.isMainThread(Thread.currentThread())) {
      RecyclerAccountListener listener = task.owner;
      ImmutableList taskAccounts = task.accounts;
      AccountParticleAdapter adapter = listener.adapter;
      adapter.pendingAccounts = taskAccounts;
      adapter.refreshItems();
    } else {
      MainThread.mainHandler().post(task);
    }
  }

  @Override
  public final void onSelectedAccountChanged(Object selection) {
    // The adapter then leaves this selection out of its rows.
    SetSelectedAccountTask task = new SetSelectedAccountTask(this, selection);
    if (MainThread.isMainThread(Thread.currentThread())) {
      RecyclerAccountListener listener = task.owner;
      Object taskSelection = task.selection;
      AccountParticleAdapter adapter = listener.adapter;
      adapter.selected = taskSelection;
      adapter.refreshItems();
    } else {
      MainThread.mainHandler().post(task);
    }
  }
}

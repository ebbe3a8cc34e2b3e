/*
 * Runnable that RecyclerAccountListener posts from other threads. It stores the account list as
 * the adapter's pendingAccounts and reruns refreshItems on the main thread, where refreshItems
 * must run.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

/** Runnable to set available accounts on main thread. */
public final class SetAvailableAccountsTask implements Runnable {

  public final RecyclerAccountListener owner;
  public final ImmutableList accounts;

  public SetAvailableAccountsTask(RecyclerAccountListener owner, ImmutableList accounts) {
    this.owner = owner;
    this.accounts = accounts;
  }

  @Override
  public final void run() {
    AccountParticleAdapter adapter = owner.adapter;
    adapter.pendingAccounts = accounts;
    adapter.refreshItems();
  }
}

/*
 * Posted by RecyclerAccountListener when a selection arrives off the main thread. It stores the
 * selection, and refreshItems then rebuilds the rows without that account.
 */
package unnamed;

/** Runnable to set the selected account on main thread. */
public final class SetSelectedAccountTask implements Runnable {

  public final RecyclerAccountListener owner;
  public final Object selection;

  public SetSelectedAccountTask(RecyclerAccountListener owner, Object selection) {
    this.owner = owner;
    this.selection = selection;
  }

  @Override
  public final void run() {
    AccountParticleAdapter adapter = owner.adapter;
    adapter.selected = selection;
    adapter.refreshItems();
  }
}

/*
 * Runnable that calls the owner's notifyPageLoaded; LazyLoadTask passes it into the
 * ListChangeApplier it creates.
 */
package unnamed;

public final class ReloadRunnable2 implements Runnable {
	public final UnpluggedRecyclerFragment owner;

	public ReloadRunnable2(UnpluggedRecyclerFragment owner) {
		this.owner = owner;
	}

	@Override public final void run() {
		this.owner.notifyPageLoaded();
	}
}

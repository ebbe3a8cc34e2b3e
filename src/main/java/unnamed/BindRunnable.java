/*
 * Deferred call to LifecycleBinder.bind for one emitter, which LifecycleScheduler posts to the
 * main-thread scheduler when a subscription happens off the main thread.
 */
package unnamed;

public final class BindRunnable implements Runnable {
    public final LifecycleBinder owner;
    public final bvkg disposable;

    public BindRunnable(final LifecycleBinder owner, final bvkg disposable) {
        this.owner = owner;
        this.disposable = disposable;
    }

    @Override
    public final void run() {
        this.owner.bind(this.disposable);
    }
}

/*
 * Removes one observer from the owner's lifecycle when run. ObserveOnMainRunnable posts it to the
 * main thread when disposal happens on another thread.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;

public final class ObserverRunnable implements Runnable {
    public final LifecycleBinder owner;
    public final LifecycleObserver observer;

    public ObserverRunnable(final LifecycleBinder owner, final LifecycleObserver observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public final void run() {
        this.owner.lifecycle.removeObserver(this.observer);
    }
}

/*
 * Disposal action that removes a lifecycle observer from the owner's lifecycle on the main thread.
 * It removes the observer directly when already on the main thread, and otherwise posts an
 * ObserverRunnable to the main-thread scheduler. LifecycleBinder wraps it in the emitter's
 * disposable, so disposing from any thread still removes the observer on the main thread.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;

import android.os.Looper;

public final class ObserveOnMainRunnable implements Action5 {
    public final LifecycleBinder owner;
    public final LifecycleObserver observer;

    public ObserveOnMainRunnable(final LifecycleBinder owner, final LifecycleObserver observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public final void run() {
        final ObserverRunnable observerRunnable = new ObserverRunnable(this.owner, this.observer);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            observerRunnable.owner.lifecycle.removeObserver(observerRunnable.observer);
        }
        else {
            final Scheduler2 scheduler = MainThreadSchedulerHolder.a;
            if (scheduler == null) {
                throw new NullPointerException("scheduler == null");
            }
            final Scheduler3 scheduleHook = MainThreadSchedulerHooks.b;
            scheduler.schedule(observerRunnable);
        }
    }
}

/*
 * Subscribe callback that binds each new emitter to the owner's lifecycle on the main thread. It
 * binds directly when already on the main thread, and otherwise posts a BindRunnable to the
 * main-thread scheduler.
 */
package unnamed;

import android.os.Looper;

public final class LifecycleScheduler implements ObservableOnSubscribe {
    public final LifecycleBinder owner;

    public LifecycleScheduler(final LifecycleBinder owner) {
        this.owner = owner;
    }

    @Override
    public final void a(final bvkg emitter) {
        final BindRunnable bindRunnable = new BindRunnable(this.owner, emitter);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            bindRunnable.owner.bind(bindRunnable.disposable);
        }
        else {
            final Scheduler2 scheduler = MainThreadSchedulerHolder.a;
            // Without a main-thread scheduler installed, subscribing from another thread fails
            // with NullPointerException.
            if (scheduler == null) {
                throw new NullPointerException("scheduler == null");
            }
            final Scheduler3 scheduleHook = MainThreadSchedulerHooks.b;
            scheduler.schedule(bindRunnable);
        }
    }
}

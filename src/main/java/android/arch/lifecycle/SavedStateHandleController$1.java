/*
 * Waits on a lifecycle for ON_START, then removes itself and asks the store to run
 * RecreationCallback on recreation, so the request happens once.
 */
package android.arch.lifecycle;

import unnamed.LifecycleEvent;
import unnamed.LifecycleListener;
import unnamed.LifecycleSource;
import unnamed.ObservableLifecycle;
import unnamed.RecreationCallback;
import unnamed.SavedStateStore;

class SavedStateHandleController$1 implements LifecycleListener {
    final ObservableLifecycle lifecycle;
    final SavedStateStore owner;

    @Override
    public final void onLifecycleEvent(LifecycleSource source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_START) {
            // Unregistering first keeps any later ON_START from repeating the request.
            lifecycle.removeListener(this);
            owner.runOnRecreation(RecreationCallback.class);
        }
    }

    /**
     * Called by registerWhenStarted only when the state is below STARTED and not INITIALIZED.
     */
    public SavedStateHandleController$1(ObservableLifecycle lifecycle, SavedStateStore owner) {
        this.lifecycle = lifecycle;
        this.owner = owner;
    }
}

/*
 * Links a saved-state handle to a store and a lifecycle. tryAttachSavedState finds the controller
 * stored in a view model's tag map under a fixed tag. If that controller is not attached yet,
 * attach registers the handle's supplier under the controller's key and starts listening to the
 * lifecycle. registerWhenStarted then has RecreationCallback run on recreation, either at once or
 * when the lifecycle reaches ON_START. ON_DESTROY clears the attached flag and removes the
 * listener, so the controller can be attached again later.
 */
package android.arch.lifecycle;

import unnamed.LinkedEntryMap;
import unnamed.LifecycleEvent;
import unnamed.LifecycleListener;
import unnamed.LifecycleSource;
import unnamed.LifecycleState;
import unnamed.MapEntry;
import unnamed.ObservableLifecycle;
import unnamed.RecreationCallback;
import unnamed.SavedStateStore;
import unnamed.SavedStateSupplier;
import unnamed.StateHandle;
import unnamed.TaggedViewModel;

public final class SavedStateHandleController implements LifecycleListener {
    public final StateHandle provider;
    private final String key;
    /**
     * Set by attach and cleared on ON_DESTROY. It guards against registering the same supplier
     * twice.
     */
    private boolean attached = false;

    public SavedStateHandleController(String key, StateHandle provider) {
        this.key = key;
        this.provider = provider;
    }

    public static void tryAttachSavedState(TaggedViewModel registry, SavedStateStore owner, ObservableLifecycle lifecycle) {
        SavedStateHandleController controller;
        // The tags map is read while holding the map's own monitor.
        synchronized (registry.tags) {
            controller = (SavedStateHandleController) registry.tags.get("android.arch.lifecycle.savedstate.vm.tag");
        }
        // A missing controller means no saved state is kept, so nothing happens. An attached one
        // is skipped because attach would throw.
        if (controller != null && !controller.attached) {
            controller.attach(owner, lifecycle);
            registerWhenStarted(owner, lifecycle);
        }
    }

    public static void registerWhenStarted(SavedStateStore owner, ObservableLifecycle lifecycle) {
        LifecycleState currentState = lifecycle.getState();
        // INITIALIZED, or STARTED and above, schedules the callback now. Any other state defers it
        // to a one-shot listener that fires on ON_START.
        if (currentState == LifecycleState.INITIALIZED || currentState.compareTo(LifecycleState.STARTED) >= 0) {
            owner.runOnRecreation(RecreationCallback.class);
            return;
        }
        lifecycle.addListener(new SavedStateHandleController$1(lifecycle, owner));
    }

    @Override
    public final void onLifecycleEvent(LifecycleSource source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            // Clearing the flag lets a later attach succeed.
            this.attached = false;
            source.getLifecycle().removeListener(this);
        }
    }

    public final void attach(SavedStateStore registry, ObservableLifecycle lifecycle) {
        // Callers should check attached first, as tryAttachSavedState does.
        if (this.attached) {
            throw new IllegalStateException("Already attached to lifecycleOwner");
        }
        this.attached = true;
        lifecycle.addListener(this);
        // Registers the supplier only if no supplier is stored under the key yet.
        LinkedEntryMap suppliers = registry.suppliers;
        MapEntry existing = suppliers.getEntry(this.key);
        Object previous;
        if (existing != null) {
            previous = existing.value;
        } else {
            suppliers.put(this.key, this.provider.supplier);
            previous = null;
        }
        // On a duplicate key the existing supplier stays in place and this throws. The attached
        // flag and listener set above remain as they are.
        if ((SavedStateSupplier) previous != null) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
    }
}

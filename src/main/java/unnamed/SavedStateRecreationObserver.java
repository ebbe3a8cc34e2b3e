/*
 * On each ON_START event, asks the owner's saved state registry to run RecreationObserver on the
 * next recreation; every other lifecycle event is ignored.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.savedstate.SavedStateRegistryOwner;

import androidx.lifecycle.LifecycleOwner;

public final class SavedStateRecreationObserver
        implements LifecycleEventObserver {

    final SavedStateRegistryOwner owner;

    public SavedStateRecreationObserver(SavedStateRegistryOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // The registration is repeated on every start, not only the first one.
        if (event != Lifecycle.Event.ON_START) return;
        this.owner.getSavedStateRegistry()
                .runOnNextRecreation(RecreationObserver.class);
    }
}

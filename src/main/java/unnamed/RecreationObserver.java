/*
 * Re-attaches saved-state wiring when a saved-state owner is recreated. It requires the owner to
 * also be a ViewModelStoreOwner, then attaches a saved-state handle controller and passes the
 * owner to ViewModelRegistry.attach.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

final class RecreationObserver implements SavedStateRegistry.AutoRecreated {
    public RecreationObserver() {
    }

    @Override
    public void onRecreated(SavedStateRegistryOwner owner) {
        if (!(owner instanceof ViewModelStoreOwner)) {
            // Any other owner type is rejected here, because the cast on the next call needs a
            // ViewModelStoreOwner.
            throw new IllegalStateException(("Internal error: OnRecreation should be registered only on"
                    + " components that implement ViewModelStoreOwner. Received owner: ").concat(owner.toString()));
        }
        SavedStateHandleSupport.attachSavedStateHandleController(owner, (ViewModelStoreOwner) owner);
        ViewModelRegistry.attach(owner);
    }
}

package unnamed;

import androidx.savedstate.SavedStateRegistryOwner;

import androidx.lifecycle.LifecycleOwner;

public final class SavedStateRecreationObserver
        implements boq {

    final SavedStateRegistryOwner owner;

    public SavedStateRecreationObserver(SavedStateRegistryOwner owner) {
        this.owner = owner;
    }

    /**
     * Reacts only to ON_START; other events return without touching the registry.
     */
    @Override
    public final void a(LifecycleOwner source, bom event) {
        if (event != bom.ON_START) return;
        this.owner.getSavedStateRegistry()
                .a(bpk.class);
    }
}

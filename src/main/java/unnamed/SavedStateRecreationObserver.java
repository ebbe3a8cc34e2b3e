package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class SavedStateRecreationObserver
        implements boq {

    final elf owner;

    public SavedStateRecreationObserver(elf owner) {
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

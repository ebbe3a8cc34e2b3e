/*
 * Provides a FlagSnapshotHolder from an optional binding and falls back to the shared
 * Flags.defaultSnapshot when the Optional is empty, so it returns a non-null holder.
 */
package unnamed;

import j$.util.Optional;

public final class FlagHolderProvider implements Provider2 {
    public final InjectProvider holderSource;

    public FlagHolderProvider(InjectProvider holderSource) {
        this.holderSource = holderSource;
    }

    @Override
    public final Object get() {
        // Requires holderSource to be an OptionalHolder2; its value is read directly rather than
        // through get().
        Optional optional = (Optional) ((OptionalHolder2) holderSource).value;
        optional.getClass();
        FlagSnapshotHolder flagSnapshotHolder = (FlagSnapshotHolder) optional.orElse(null);
        // An empty Optional gives null from orElse, which is replaced by the shared default
        // holder.
        flagSnapshotHolder = flagSnapshotHolder == null ? Flags.defaultSnapshot : flagSnapshotHolder;
        flagSnapshotHolder.getClass();
        return flagSnapshotHolder;
    }
}

package unnamed;

import java.util.Set;

/**
 * Entries cut from the registry, plus players no kept entry still uses.
 */
final class ClipPartition {
    final ClipList entries;
    final Set removed;

    public ClipPartition(ClipList retained, Set drained) {
        this.entries = retained;
        this.removed = drained;
    }
}

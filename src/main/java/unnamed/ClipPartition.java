/*
 * Result of splitting the registry: the entries cut off before a target, and the players that only
 * those entries used.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.Set;

final class ClipPartition {
    final ImmutableList entries;
    final Set removed;

    public ClipPartition(ImmutableList retained, Set drained) {
        this.entries = retained;
        this.removed = drained;
    }
}

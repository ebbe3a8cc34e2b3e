/*
 * Holds a SnapshotData, rejecting null at construction with a NullPointerException.
 */
package unnamed;

import static java.util.Objects.requireNonNull;

public final class Snapshot {
    public final SnapshotData snapshot;

    public Snapshot(SnapshotData snapshot) {
        this.snapshot = requireNonNull(snapshot);
    }
}

package unnamed;

/**
 * The service a SnapshotHandler belongs to; its callers read only the clock (listener) that
 * stamps snapshots.
 */
public final class SnapshotService {
    public final TimeSource listener;

    public SnapshotService(TimeSource listener) {
        this.listener = listener;
    }
}

package unnamed;

/**
 * Holds a reference to the coordinator and adds no behavior of its own.
 */
public final class SessionBatchHolder implements BatchHolder {
    public final QoeStatsCoordinator coordinator;

    public SessionBatchHolder(QoeStatsCoordinator qoeStatsCoordinator) {
        this.coordinator = qoeStatsCoordinator;
    }
}

/*
 * A BatchHolder that only carries a reference to a QoeEventHandler.
 */
package unnamed;

public final class SessionBatchHolder implements BatchHolder {
    public final QoeEventHandler coordinator;

    public SessionBatchHolder(QoeEventHandler qoeStatsCoordinator) {
        this.coordinator = qoeStatsCoordinator;
    }
}

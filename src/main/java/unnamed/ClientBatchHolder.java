/*
 * A BatchHolder that only carries a reference to a QoeEventHandler.
 */
package unnamed;

public final class ClientBatchHolder implements BatchHolder {
    public final QoeEventHandler coordinator;

    public ClientBatchHolder(QoeEventHandler qoeStatsCoordinator) {
        this.coordinator = qoeStatsCoordinator;
    }
}

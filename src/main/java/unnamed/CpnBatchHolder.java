/*
 * A BatchHolder that pairs a QoeEventHandler with a cpn string and adds no behavior.
 */
package unnamed;

public final class CpnBatchHolder implements BatchHolder {
    public final QoeEventHandler coordinator;
    public final String cpn;

    public CpnBatchHolder(QoeEventHandler qoeStatsCoordinator, String str) {
        this.coordinator = qoeStatsCoordinator;
        this.cpn = str;
    }
}

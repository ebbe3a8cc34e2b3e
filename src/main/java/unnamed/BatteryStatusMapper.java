package unnamed;

/**
 * Maps each tick of BatteryMonitor's stream to the current battery status: the extras of the
 * battery-changed broadcast, as BatteryMonitor.getBatteryStatus reads them. Written from its one
 * user, BatteryMonitor; no body of it appears in the tree.
 */
public final class BatteryStatusMapper implements Scheduler3 {
    public final BatteryMonitor monitor;

    public BatteryStatusMapper(BatteryMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final Object apply(Object tick) {
        return this.monitor.getBatteryStatus();
    }
}

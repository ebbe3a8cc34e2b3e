package unnamed;

/**
 * Holds the last BatteryState that BatteryScreenReceiver read from a BATTERY_CHANGED broadcast;
 * null until the first one.
 */
public final class BatteryStateHolder {
    public BatteryState state;
}

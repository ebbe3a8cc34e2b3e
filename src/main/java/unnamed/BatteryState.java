package unnamed;

/**
 * The battery as a BATTERY_CHANGED broadcast gave it: the charge level as a fraction of the
 * broadcast's scale (-1 when the broadcast had no usable level or scale) and whether the device is
 * plugged in.
 */
public final class BatteryState {
    public final float level;
    public final boolean plugged;

    public BatteryState(float level, boolean plugged) {
        this.level = level;
        this.plugged = plugged;
    }
}

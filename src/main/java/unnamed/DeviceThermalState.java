package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * A device thermal snapshot (ThermalMonitor.buildStatus): trigger, thermal status, app state, screen brightness, low power mode and foreground state.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): the fields below are plain Java fields, not in the message info.
 */
public final class DeviceThermalState extends FieldlessMessage {
    public static final DeviceThermalState DEFAULT_INSTANCE;

    /** Not on the wire: presence bits (1 trigger, 2 thermal status, 4 app state, 8 brightness, 0x10 low power mode, 0x20 foreground). */
    public int fieldBits;
    /** Not on the wire: number unknown. */
    public int trigger;
    /** Not on the wire: number unknown. */
    public int thermalStatus;
    /** Not on the wire: number unknown. */
    public int appState;
    /** Not on the wire: number unknown. */
    public int screenBrightness;
    /** Not on the wire: number unknown. */
    public int lowPowerMode;
    /** Not on the wire: number unknown. */
    public boolean foreground;

    static {
        final DeviceThermalState defaultInstance = new DeviceThermalState();
        registerDefaultInstance(DeviceThermalState.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private DeviceThermalState() {
    }

    @Override
    protected DeviceThermalState defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected DeviceThermalState newInstance() {
        return new DeviceThermalState();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new DeviceThermalStateBuilder();
    }
}

package unnamed;

/**
 * The device-signals section of the client config (ClientConfig.deviceSignalsConfig): which device
 * signals the client collects and reports (read by ClientSignalsProvider and the signal-enabled functions).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class DeviceSignalsConfig extends FieldlessMessage {
    public static final DeviceSignalsConfig DEFAULT_INSTANCE;

    /** Not on the wire: presence bits (ClientSignalsProvider tests 0x20000 and 0x4000000); numbers unknown. */
    public int presenceBits;
    /** Not on the wire: number unknown. */
    public boolean deviceSignalsEnabled;
    /** Not on the wire: number unknown. */
    public boolean memoryInfoEnabled;
    /** Not on the wire: number unknown. */
    public boolean cpuFrequencyEnabled;
    /** Not on the wire: number unknown. */
    public boolean collectDisplayInfo;
    /** Not on the wire: number unknown. */
    public boolean reportDisplayInfo;

    static {
        final DeviceSignalsConfig instance = new DeviceSignalsConfig();
        registerDefaultInstance(DeviceSignalsConfig.class, DEFAULT_INSTANCE = instance);
    }

    private DeviceSignalsConfig() {
    }

    @Override
    protected DeviceSignalsConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected DeviceSignalsConfig newInstance() {
        return new DeviceSignalsConfig();
    }
}

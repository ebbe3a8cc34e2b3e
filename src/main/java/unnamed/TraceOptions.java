package unnamed;


/**
 * The trace options message whose level, cpu and battery groups TraceConfig packs into its two flag words.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): levels, cpuOptions, batteryOptions.
 * They are plain Java fields, not in the message info, that stay at their defaults, so TraceConfig falls back to the groups' default instances.
 */
public final class TraceOptions extends FieldlessMessage {
    public static final TraceOptions DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public TraceLevels levels;

    /** Not on the wire: number unknown. */
    public CpuOptions cpuOptions;

    /** Not on the wire: number unknown. */
    public BatteryOptions batteryOptions;

    static {
        final TraceOptions instance = new TraceOptions();
        registerDefaultInstance(TraceOptions.class, DEFAULT_INSTANCE = instance);
    }

    private TraceOptions() {
    }

    public static TraceOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected TraceOptions defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected TraceOptions newInstance() {
        return new TraceOptions();
    }
}

package unnamed;


/**
 * The stack/battery group of TraceOptions: stack level and rate, and the systrace, detail and aux switches.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): stackLevel, stackSampleRate, systraceEnabled, detailEnabled, auxEnabled.
 * They are plain Java fields, not in the message info, that stay at their defaults, so TraceConfig packs their zero values.
 */
public final class BatteryOptions extends FieldlessMessage {
    public static final BatteryOptions DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public int stackLevel;

    /** Not on the wire: number unknown. */
    public int stackSampleRate;

    /** Not on the wire: number unknown. */
    public boolean systraceEnabled;

    /** Not on the wire: number unknown. */
    public boolean detailEnabled;

    /** Not on the wire: number unknown. */
    public boolean auxEnabled;

    static {
        final BatteryOptions instance = new BatteryOptions();
        registerDefaultInstance(BatteryOptions.class, DEFAULT_INSTANCE = instance);
    }

    private BatteryOptions() {
    }

    public static BatteryOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected BatteryOptions defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected BatteryOptions newInstance() {
        return new BatteryOptions();
    }
}

package unnamed;


/**
 * The cpu group of TraceOptions: level, sampling rate and whether cpu sampling is enabled.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): level, sampleRate, enabled.
 * They are plain Java fields, not in the message info, that stay at their defaults, so TraceConfig packs their zero values.
 */
public final class CpuOptions extends FieldlessMessage {
    public static final CpuOptions DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public int level;

    /** Not on the wire: number unknown. */
    public int sampleRate;

    /** Not on the wire: number unknown. */
    public boolean enabled;

    static {
        final CpuOptions instance = new CpuOptions();
        registerDefaultInstance(CpuOptions.class, DEFAULT_INSTANCE = instance);
    }

    private CpuOptions() {
    }

    public static CpuOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected CpuOptions defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected CpuOptions newInstance() {
        return new CpuOptions();
    }
}

package unnamed;


/**
 * The trace-level group of TraceOptions: levels, sampling rates, intervals, durations and thresholds.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): traceLevel, traceSampleRate, nestingLevel, nestingLimit, verbosity, baseInterval, minDuration, maxDuration, delayMillis, firstInterval, secondInterval, lowThreshold, highThreshold, minGap, bucketCount, sampleRate.
 * They are plain Java fields, not in the message info, that stay at their defaults, so TraceConfig packs their zero values, clamped to each range.
 */
public final class TraceLevels extends FieldlessMessage {
    public static final TraceLevels DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public int traceLevel;

    /** Not on the wire: number unknown. */
    public int traceSampleRate;

    /** Not on the wire: number unknown. */
    public int nestingLevel;

    /** Not on the wire: number unknown. */
    public int nestingLimit;

    /** Not on the wire: number unknown. */
    public int verbosity;

    /** Not on the wire: number unknown. */
    public int baseInterval;

    /** Not on the wire: number unknown. */
    public int minDuration;

    /** Not on the wire: number unknown. */
    public int maxDuration;

    /** Not on the wire: number unknown. */
    public int delayMillis;

    /** Not on the wire: number unknown. */
    public int firstInterval;

    /** Not on the wire: number unknown. */
    public int secondInterval;

    /** Not on the wire: number unknown. */
    public int lowThreshold;

    /** Not on the wire: number unknown. */
    public int highThreshold;

    /** Not on the wire: number unknown. */
    public int minGap;

    /** Not on the wire: number unknown. */
    public int bucketCount;

    /** Not on the wire: number unknown. */
    public int sampleRate;

    static {
        final TraceLevels instance = new TraceLevels();
        registerDefaultInstance(TraceLevels.class, DEFAULT_INSTANCE = instance);
    }

    private TraceLevels() {
    }

    public static TraceLevels getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected TraceLevels defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected TraceLevels newInstance() {
        return new TraceLevels();
    }
}

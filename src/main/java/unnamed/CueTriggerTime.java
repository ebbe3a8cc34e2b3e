package unnamed;

/**
 * The time of an ad cue trigger (held by CueTrigger as time): type 1 places the cue at a fraction
 * of the video length, type 2 at an absolute offset in milliseconds; AdCuePoint reads it.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is
 * read from or written to the wire, and callers get the class, its default instance, builder and
 * parser.
 */
public final class CueTriggerTime extends FieldlessMessage {
    public static final CueTriggerTime defaultInstance;

    /** Not on the wire: number unknown. 1 = fraction of the video length, 2 = absolute offset. */
    public int type;

    /** Not on the wire: number unknown. Fraction of the video length, read when type is 1. */
    public double fraction;

    /** Not on the wire: number unknown. Offset in milliseconds, read when type is 2. */
    public long offsetMs;

    static {
        final CueTriggerTime instance = new CueTriggerTime();
        registerDefaultInstance(CueTriggerTime.class, defaultInstance = instance);
    }

    private CueTriggerTime() {
    }

    @Override
    protected CueTriggerTime defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected CueTriggerTime newInstance() {
        return new CueTriggerTime();
    }
}

package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * A time span message: a start and an end time in milliseconds, each with its presence bit (bit 1: start,
 * bit 2: end).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): bits, startTimeMs, endTimeMs. They are plain Java fields, not in the
 * message info.
 */
public final class TimeSpan extends FieldlessMessage {
    public static final TimeSpan DEFAULT_INSTANCE;

    /** Not on the wire: presence bits. */
    public int bits;
    /** Not on the wire: number unknown. */
    public long startTimeMs;
    /** Not on the wire: number unknown. */
    public long endTimeMs;

    static {
        final TimeSpan defaultInstance = new TimeSpan();
        registerDefaultInstance(TimeSpan.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private TimeSpan() {
    }

    public static TimeSpan getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected TimeSpan defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected TimeSpan newInstance() {
        return new TimeSpan();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new TimeSpanBuilder();
    }
}

package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * A timed span logged under a latency action (NetLatencyLogger.logActionSpan). The blocks logger hands
 * the spans it builds to the same method, so those are this message too.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown), the plain Java fields ActionLogger sets: bitField0 (presence bits: 1 name,
 * 8 duration, 16 startTime, 32 details, 128 rate), name, startTime, duration, rate and details.
 */
public final class ActionSpan extends FieldlessMessage {
    public static final ActionSpan DEFAULT_INSTANCE;

    /** Not on the wire: numbers unknown. Presence bits: 1 name, 8 duration, 16 startTime, 32 details, 128 rate. */
    public int bitField0;
    /** Not on the wire: number unknown. The span's name. */
    public String name = "";
    /** Not on the wire: number unknown. The span's start time. */
    public long startTime;
    /** Not on the wire: number unknown. The span's duration. */
    public long duration;
    /** Not on the wire: number unknown. */
    public int rate;
    /** Not on the wire: number unknown. */
    public SpanDetails details;

    static {
        final ActionSpan defaultInstance = new ActionSpan();
        registerDefaultInstance(ActionSpan.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ActionSpan() {
    }

    @Override
    protected ActionSpan defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ActionSpan newInstance() {
        return new ActionSpan();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ActionSpanBuilder();
    }
}

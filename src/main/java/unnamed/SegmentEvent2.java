package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * A flow segment-event message (field d of BadgeIcon; the event of a FlowRequest).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class SegmentEvent2 extends FieldlessMessage {
    public static final SegmentEvent2 DEFAULT_INSTANCE;

    static {
        final SegmentEvent2 defaultInstance = new SegmentEvent2();
        registerDefaultInstance(SegmentEvent2.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private SegmentEvent2() {
    }

    public static SegmentEvent2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SegmentEvent2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SegmentEvent2 newInstance() {
        return new SegmentEvent2();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new SegmentEventBuilder();
    }
}

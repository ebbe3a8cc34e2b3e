package unnamed;

import com.google.protobuf.Internal;

/**
 * Why PlaybackTimeline could not queue or change segments, as a QueueResult carries it: an error
 * code (for example 101 when the current segment is missing), a message and the ids of the segments
 * concerned. Its field numbers appear nowhere in the tree, so its message info lists no fields. Not
 * on the wire (numbers unknown): all fields below.
 */
public final class TimelineError extends FieldlessMessage<TimelineError, TimelineErrorBuilder> {
    public static final TimelineError DEFAULT_INSTANCE;

    /** Presence bits: 1 code, 2 message. */
    public int bitField0;
    public int code;
    public String message = "";
    /** The ids of the segments the error concerns, in the order they were added. */
    public Internal.ProtobufList segmentIds = emptyProtobufList();

    static {
        final TimelineError instance = new TimelineError();
        registerDefaultInstance(TimelineError.class, DEFAULT_INSTANCE = instance);
    }

    private TimelineError() {
    }

    @Override
    protected TimelineError defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected TimelineError newInstance() {
        return new TimelineError();
    }

    @Override
    protected TimelineErrorBuilder newBuilder() {
        return new TimelineErrorBuilder();
    }
}

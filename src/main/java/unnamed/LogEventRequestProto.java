package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * The log_event request message (see LogEventRequest): the InnerTube context that LogEventContextSetter puts on it, and the batch LogEventRequest builds. Its fields are not on the wire: numbers unknown (no field
 * numbers appear anywhere in the tree). Bit 1 of bitField marks the context as present.
 */
public final class LogEventRequestProto extends FieldlessMessage {
    public static final LogEventRequestProto DEFAULT_INSTANCE;

    public int bitField;
    public InnertubeContext$InnerTubeContext context;

    /** The batched events (LogEventRequest adds them); no presence bit. */
    public Internal.ProtobufList events = emptyProtobufList();

    /** Clock time the body was built, in epoch milliseconds; bit 2 of bitField. */
    public long requestTimeMs;

    /** Label and elapsed time of the batch; bit 4 of bitField. */
    public LogEventMetadata metadata;

    /** The delayed-event tier number of the batch (LogEventRequest sets it); bit 32 of bitField. */
    public int tier;

    static {
        final LogEventRequestProto defaultInstance = new LogEventRequestProto();
        registerDefaultInstance(LogEventRequestProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private LogEventRequestProto() {
    }

    @Override
    protected LogEventRequestProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected LogEventRequestProto newInstance() {
        return new LogEventRequestProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new LogEventRequestBuilder();
    }
}

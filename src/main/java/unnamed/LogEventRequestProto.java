package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * The log_event request message (see LogEventRequest); this class so far holds only the InnerTube context that LogEventContextSetter puts on it. Its fields are not on the wire: numbers unknown (no field
 * numbers appear anywhere in the tree). Bit 1 of bitField marks the context as present.
 */
public final class LogEventRequestProto extends FieldlessMessage {
    public static final LogEventRequestProto DEFAULT_INSTANCE;

    public int bitField;
    public InnertubeContext$InnerTubeContext context;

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

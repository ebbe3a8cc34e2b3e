package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * The request message sent on the "flow" path (see FlowRequest, which sends its builder as the body).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read
 * from or written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): the plain Java fields below, and bitField, their presence bits
 * (1: context, 2: flowId, 8: source, 16: params, 32: event, 64: clientData).
 */
public final class FlowRequestProto extends FieldlessMessage {
    public static final FlowRequestProto DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. Presence bits. */
    public int bitField;
    /** Not on the wire: number unknown. */
    public InnertubeContext$InnerTubeContext context;
    /** Not on the wire: number unknown. */
    public String flowId = "";
    /** Not on the wire: number unknown. */
    public String clientData = "";
    /** Not on the wire: number unknown. */
    public String source = "";
    /** Not on the wire: number unknown. */
    public String params = "";
    /** Not on the wire: number unknown. */
    public SegmentEvent2 event;

    static {
        final FlowRequestProto defaultInstance = new FlowRequestProto();
        registerDefaultInstance(FlowRequestProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private FlowRequestProto() {
    }

    @Override
    protected FlowRequestProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected FlowRequestProto newInstance() {
        return new FlowRequestProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new FlowRequestBuilder();
    }
}

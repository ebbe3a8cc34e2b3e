package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

/**
 * The payload logged when a resume flow starts or is cancelled (ProtoRequestFactory builds it from the flow's
 * token bytes and a type).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): bitField0, token, type. They are plain Java fields, not in the message info.
 */
public final class ResumeFlowPayload extends FieldlessMessage {
    public static final ResumeFlowPayload DEFAULT_INSTANCE;

    /** Not on the wire: presence bits (1: token, 2: type). */
    public int bitField0;
    /** Not on the wire: number unknown. The flow's token bytes. */
    public ByteString token = ByteString.EMPTY;
    /** Not on the wire: number unknown. The type as stored (the caller's type minus one). */
    public int type;

    static {
        final ResumeFlowPayload instance = new ResumeFlowPayload();
        registerDefaultInstance(ResumeFlowPayload.class, DEFAULT_INSTANCE = instance);
    }

    private ResumeFlowPayload() {
    }

    @Override
    protected ResumeFlowPayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ResumeFlowPayload newInstance() {
        return new ResumeFlowPayload();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ResumeFlowPayloadBuilder();
    }
}

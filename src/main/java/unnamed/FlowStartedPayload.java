package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

/**
 * The pause-flow event payload. Its fields are not on the wire: numbers unknown (no field numbers appear anywhere in
 * the tree). The builder sets them together with their presence bits in bitField0: 1 token, 2 type.
 */
public final class FlowStartedPayload extends FieldlessMessage {
    public static final FlowStartedPayload DEFAULT_INSTANCE;

    public int bitField0;
    public ByteString token = ByteString.EMPTY;
    public int type;

    static {
        final FlowStartedPayload defaultInstance = new FlowStartedPayload();
        registerDefaultInstance(FlowStartedPayload.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private FlowStartedPayload() {
    }

    @Override
    protected FlowStartedPayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected FlowStartedPayload newInstance() {
        return new FlowStartedPayload();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new FlowStartedPayloadBuilder();
    }
}

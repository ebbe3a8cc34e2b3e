package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

/**
 * The refund-flow event payload. Its fields are not on the wire: numbers unknown (no field numbers appear anywhere in
 * the tree). The builder sets them together with their presence bits in bitField0: 1 token, 4 type.
 */
public final class RefundFlowPayload extends FieldlessMessage {
    public static final RefundFlowPayload DEFAULT_INSTANCE;

    public int bitField0;
    public ByteString token = ByteString.EMPTY;
    public int type;

    static {
        final RefundFlowPayload defaultInstance = new RefundFlowPayload();
        registerDefaultInstance(RefundFlowPayload.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private RefundFlowPayload() {
    }

    @Override
    protected RefundFlowPayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected RefundFlowPayload newInstance() {
        return new RefundFlowPayload();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new RefundFlowPayloadBuilder();
    }
}

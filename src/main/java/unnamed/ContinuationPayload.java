package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The payload of the client-freshness response: a oneof whose case 70339736 holds the continuation
 * (ContinuationData). The response's payload field has no known number, so this message is never
 * read from or written to the wire here: its message info lists no fields.
 * Not on the wire (numbers unknown): contentCase, continuation. They are plain Java fields.
 */
public final class ContinuationPayload extends FieldlessMessage {
    public static final ContinuationPayload DEFAULT_INSTANCE;

    /** Not on the wire. Case of the content oneof; 70339736 when continuation holds a ContinuationData. */
    public int contentCase;
    /** Not on the wire. The oneof's value. */
    public Object continuation;

    static {
        final ContinuationPayload instance = new ContinuationPayload();
        registerDefaultInstance(ContinuationPayload.class, DEFAULT_INSTANCE = instance);
    }

    private ContinuationPayload() {
    }

    @Override
    protected ContinuationPayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ContinuationPayload newInstance() {
        return new ContinuationPayload();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ContinuationPayloadBuilder();
    }
}

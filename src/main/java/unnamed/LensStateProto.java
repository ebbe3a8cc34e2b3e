package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

/**
 * The lens state message a LensStateHolder wraps: its state data (with the lens value) and its
 * payload bytes (LensStateHolder.getBytes).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields.
 * Not on the wire (numbers unknown): the fields below are plain Java fields, not in the message info.
 */
public final class LensStateProto extends FieldlessMessage {
    public static final LensStateProto DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. Presence bits (2: stateData). */
    public int bitField0;
    /** Not on the wire: number unknown. */
    public LensStateData stateData;
    /** Not on the wire: number unknown. */
    public ByteString payload = ByteString.EMPTY;
    /** Not on the wire: number unknown. The response context (LensConfigExtractor reads it). */
    public ResponseContext responseContext;

    static {
        final LensStateProto defaultInstance = new LensStateProto();
        registerDefaultInstance(LensStateProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private LensStateProto() {
    }

    @Override
    protected LensStateProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected LensStateProto newInstance() {
        return new LensStateProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new LensStateProtoBuilder();
    }
}

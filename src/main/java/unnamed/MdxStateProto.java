package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;

/**
 * The MDX client state message: what MdxState.defaultState holds and what is sent as the watch-next
 * client context and the browse context params (field 4 of Profile2).
 * Not on the wire: numbers unknown. Its own field numbers appear nowhere in the tree, so its message
 * info lists no fields; bitField, cutoffSeconds, elapsedTimes and durations are plain Java fields.
 */
public final class MdxStateProto extends FieldlessMessage {
    public static final MdxStateProto DEFAULT_INSTANCE;

    /** Not on the wire: presence bits (2 = cutoffSeconds). */
    public int bitField;
    /** Not on the wire: number unknown. History cutoff, in seconds. */
    public int cutoffSeconds;
    /** Not on the wire: number unknown. Per-entry elapsed times. */
    public ProtobufList elapsedTimes = emptyProtobufList();
    /** Not on the wire: number unknown. Key durations. */
    public ProtobufList durations = emptyProtobufList();

    static {
        final MdxStateProto defaultInstance = new MdxStateProto();
        registerDefaultInstance(MdxStateProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private MdxStateProto() {
    }

    @Override
    protected MdxStateProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected MdxStateProto newInstance() {
        return new MdxStateProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new MdxStateProtoBuilder();
    }
}

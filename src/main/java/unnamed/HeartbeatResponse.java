package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

/**
 * The player heartbeat response message: its response context, and the heartbeat state the
 * heartbeat runner copies from it (fieldMask bits 2 actionInfo, 0x10 playerState, 0x40
 * cuePlayback, 0x100 entity).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields.
 * Not on the wire (numbers unknown): every field below. They are plain Java fields, not in the
 * message info, that stay at their defaults (null, 0, empty).
 */
public final class HeartbeatResponse extends FieldlessMessage {
    public static final HeartbeatResponse DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public ResponseContext responseContext;
    /** Not on the wire: presence bits of the fields below. */
    public int fieldMask;
    /** Not on the wire: number unknown. */
    public HeartbeatAction actionInfo;
    /** Not on the wire: number unknown. */
    public PlayerStateInfo playerState;
    /** Not on the wire: number unknown. */
    public ProtobufList cueRangeSets = emptyProtobufList();
    /** Not on the wire: number unknown. */
    public ProtobufList cueRangeSetIdentifiers = emptyProtobufList();
    /** Not on the wire: number unknown. */
    public CuePlaybackInfo cuePlayback;
    /** Not on the wire: number unknown. */
    public ByteString sessionToken = ByteString.EMPTY;
    /** Not on the wire: number unknown. */
    public ByteString entity = ByteString.EMPTY;
    /** Not on the wire: number unknown. */
    public ByteString heartbeatContext = ByteString.EMPTY;
    /** Not on the wire: number unknown. */
    public String clientName = "";
    /** Not on the wire: number unknown. */
    public String clientVersion = "";

    static {
        final HeartbeatResponse defaultInstance = new HeartbeatResponse();
        registerDefaultInstance(HeartbeatResponse.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private HeartbeatResponse() {
    }

    @Override
    protected HeartbeatResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected HeartbeatResponse newInstance() {
        return new HeartbeatResponse();
    }
}

package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * The player heartbeat request message. Its fields are not on the wire: numbers unknown (no field
 * numbers appear anywhere in the tree). The request builders set them together with their presence
 * bits in bitField: 1 context, 2 video id, 0x10 client id, 0x20 sequence, 0x40 entity, 0x100 header info.
 */
public final class HeartbeatRequestProto extends FieldlessMessage {
    public static final HeartbeatRequestProto DEFAULT_INSTANCE;

    public int bitField;
    public InnertubeContext$InnerTubeContext context;
    public String videoId = "";
    public String clientId = "";
    public int sequence;
    public ByteString entity = ByteString.EMPTY;
    public HeaderInfo headerInfo;
    /** Not on the wire: number unknown. The playback timing (TimingRequestCallback sets it). */
    public PlaybackTiming timing;
    /** Not on the wire: the presence bit of timing (0x80), as TimingRequestCallback keeps it. */
    public int bits;

    static {
        final HeartbeatRequestProto defaultInstance = new HeartbeatRequestProto();
        registerDefaultInstance(HeartbeatRequestProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private HeartbeatRequestProto() {
    }

    @Override
    protected HeartbeatRequestProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected HeartbeatRequestProto newInstance() {
        return new HeartbeatRequestProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new HeartbeatRequestBuilder();
    }
}

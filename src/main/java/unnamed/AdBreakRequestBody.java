package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * The body of a "player/ad_break" request, filled by AdBreakRequest, AdBreakSignalRequest and
 * AdBreakStateRequest through AdBreakRequestBodyBuilder.
 * Not on the wire: numbers unknown. Its field numbers appear nowhere in the tree, so the fields
 * below are plain Java fields, with their presence bits in bitField0_.
 */
public final class AdBreakRequestBody extends FieldlessMessage {
    public static final AdBreakRequestBody DEFAULT_INSTANCE;

    /** Not on the wire: presence bits of the plain fields below. */
    public int bitField0_;
    /** Not on the wire: number unknown. Bit 2. */
    public InnertubeContext$InnerTubeContext context_;
    /** Not on the wire: number unknown. Bit 4; the slot id. */
    public String params_ = "";
    /** Not on the wire: number unknown. Bit 8. */
    public long offsetMs_;
    /** Not on the wire: number unknown. Bit 16. */
    public int triggerType_;
    /** Not on the wire: number unknown. Bit 32. */
    public AdBreakRequestWrapperProto placementWrapper_;
    /** Not on the wire: number unknown. Bit 64. */
    public String layoutId_ = "";
    /** Not on the wire: number unknown. Bit 1024. */
    public String contentCpn_ = "";
    /** Not on the wire: number unknown. Bit 2048. */
    public long durationMs_;
    /** Not on the wire: number unknown. Bit 65536. */
    public long contentPositionMs_;
    /** Not on the wire: number unknown. Bit 131072. */
    public ClientInfoProto clientInfo_;
    /** Not on the wire: number unknown. Bit 524288. */
    public String contextToken_ = "";
    /** Not on the wire: number unknown. Bit 1048576. */
    public boolean optionFlag_;
    /** Not on the wire: number unknown. Bit 2097152. */
    public ByteString signature_ = ByteString.EMPTY;
    /** Not on the wire: number unknown. Bit 4194304. */
    public ByteString extraData_ = ByteString.EMPTY;
    /** Not on the wire: number unknown. Bit 8388608; a serialized ClientInfo. */
    public ByteString signals_ = ByteString.EMPTY;
    /** Not on the wire: number unknown. Bit 16777216; 2 for a state request, 3 for a signal request. */
    public int requestType_;

    static {
        final AdBreakRequestBody defaultInstance = new AdBreakRequestBody();
        registerDefaultInstance(AdBreakRequestBody.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private AdBreakRequestBody() {
    }

    @Override
    protected AdBreakRequestBody defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected AdBreakRequestBody newInstance() {
        return new AdBreakRequestBody();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new AdBreakRequestBodyBuilder();
    }
}

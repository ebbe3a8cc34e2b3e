package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

/**
 * The request message sent on the watch-next path (WatchNextRequest builds it as the body; the
 * field setters ContentFlagSetter, PlayerDataSetter and ClickTrackingSetter write into its builder).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read
 * from or written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): the plain Java fields below, and bitField0/bitField1, their
 * presence bits as WatchNextRequest and PlayerContextMerger set them (bitField0: 1 context, 2 videoId, 4 playlistId, 8 params,
 * 16 continuation, 32 playlistIndex, 64 sessionToken, 128 isAdPlayback, 256 adParams,
 * 512 allowControversialContent, 1024 allowAdultContent, 2048 reservedFlag, 16384 watchNextType,
 * 1048576 legacyFlag, 8388608 auxiliaryFlag; bitField1: 64 extraFlag, 256 clickTrackingParams, 65536 playerOptions,
 * 131072 reloadWatchNext).
 * The other fields WatchNextRequest writes (extraItems, unpluggedOptions, clientContext,
 * requestInfo, playerState, playerTimestampInfo) are plain Java fields too (bitField0: 16777216
 * unpluggedOptions, 134217728 playerTimestampInfo; bitField1: 128 clientContext, 512 playerState,
 * 2048 requestInfo).
 */
public final class WatchNextRequestMessage extends FieldlessMessage {
    public static final WatchNextRequestMessage DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. Presence bits. */
    public int bitField0;
    /** Not on the wire: number unknown. Presence bits. */
    public int bitField1;
    /** Not on the wire: number unknown. The InnerTube context PlayerContextMerger stores. */
    public InnertubeContext$InnerTubeContext context;
    /** Not on the wire: number unknown. */
    public String videoId = "";
    /** Not on the wire: number unknown. */
    public String playlistId = "";
    /** Not on the wire: number unknown. */
    public String params = "";
    /** Not on the wire: number unknown. */
    public String continuation = "";
    /** Not on the wire: number unknown. */
    public int playlistIndex;
    /** Not on the wire: number unknown. */
    public String sessionToken = "";
    /** Not on the wire: number unknown. */
    public boolean isAdPlayback;
    /** Not on the wire: number unknown. */
    public String adParams = "";
    /** Not on the wire: number unknown. */
    public boolean allowControversialContent;
    /** Not on the wire: number unknown. */
    public boolean allowAdultContent;
    /** Not on the wire: number unknown. */
    public boolean reservedFlag;
    /** Not on the wire: number unknown. */
    public int watchNextType;
    /** Not on the wire: number unknown. */
    public boolean legacyFlag;
    /** Not on the wire: number unknown. */
    public boolean auxiliaryFlag;
    /** Not on the wire: number unknown. */
    public boolean extraFlag;
    /** Not on the wire: number unknown. */
    public boolean reloadWatchNext;
    /** Not on the wire: number unknown. */
    public ByteString playerOptions = ByteString.EMPTY;
    /** Not on the wire: number unknown. The click-tracking message ClickTrackingSetter stores. */
    public EmptyListMessage clickTrackingParams;
    /** Not on the wire: number unknown. The extra items WatchNextRequest appends (ints). */
    public Internal.IntList extraItems = emptyIntList();
    /** Not on the wire: number unknown. Presence bit 16777216 of bitField0. */
    public FlagMessage unpluggedOptions;
    /** Not on the wire: number unknown. Presence bit 128 of bitField1. */
    public ClientContextMessage clientContext;
    /** Not on the wire: number unknown. Presence bit 2048 of bitField1. */
    public RequestInfoMessage requestInfo;
    /** Not on the wire: number unknown. Presence bit 512 of bitField1. */
    public ByteString playerState = ByteString.EMPTY;
    /** Not on the wire: number unknown. Presence bit 134217728 of bitField0; always sent. */
    public PlayerTimestampMessage playerTimestampInfo;

    static {
        final WatchNextRequestMessage defaultInstance = new WatchNextRequestMessage();
        registerDefaultInstance(WatchNextRequestMessage.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private WatchNextRequestMessage() {
    }

    @Override
    protected WatchNextRequestMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected WatchNextRequestMessage newInstance() {
        return new WatchNextRequestMessage();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new WatchNextRequestMessageBuilder();
    }
}

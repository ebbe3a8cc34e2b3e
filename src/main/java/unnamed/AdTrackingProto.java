package unnamed;

import com.google.protobuf.Internal.ProtobufList;

/**
 * An ad's tracking message: its ping lists, one per tracked event, and its engagement ping group.
 * Its field numbers appear nowhere in the tree, so it is written with none in its message info: a
 * parsed value keeps its bytes as unknown fields, written back whole. Not on the wire (numbers
 * unknown): the ping lists and engagement below. They are plain Java fields, not in the message
 * info; the lists start empty and engagement starts null (read as PingGroup's default).
 */
public final class AdTrackingProto extends FieldlessMessage {
    public static final AdTrackingProto DEFAULT_INSTANCE;

    /** Not on the wire: numbers unknown. Each list holds TrackingPing messages. */
    public ProtobufList abandonPings = emptyProtobufList();
    public ProtobufList acceptInvitationPings = emptyProtobufList();
    public ProtobufList adBreakEndPings = emptyProtobufList();
    public ProtobufList adBreakStartPings = emptyProtobufList();
    public ProtobufList additionalPings = emptyProtobufList();
    public ProtobufList audibilityPings = emptyProtobufList();
    public ProtobufList auxiliaryPings = emptyProtobufList();
    public ProtobufList backupPings = emptyProtobufList();
    public ProtobufList clickPings = emptyProtobufList();
    public ProtobufList closePings = emptyProtobufList();
    public ProtobufList collapsePings = emptyProtobufList();
    public ProtobufList completePings = emptyProtobufList();
    public ProtobufList customPings = emptyProtobufList();
    public ProtobufList errorPings = emptyProtobufList();
    public ProtobufList exitFullscreenPings = emptyProtobufList();
    public ProtobufList expandPings = emptyProtobufList();
    public ProtobufList extraPings = emptyProtobufList();
    public ProtobufList finalPings = emptyProtobufList();
    public ProtobufList firstQuartilePings = emptyProtobufList();
    public ProtobufList fullscreenPings = emptyProtobufList();
    public ProtobufList hoverPings = emptyProtobufList();
    public ProtobufList impressionPings = emptyProtobufList();
    public ProtobufList measurablePings = emptyProtobufList();
    public ProtobufList midpointPings = emptyProtobufList();
    public ProtobufList mutePings = emptyProtobufList();
    public ProtobufList otherPings = emptyProtobufList();
    public ProtobufList pausePings = emptyProtobufList();
    public ProtobufList progressPings = emptyProtobufList();
    public ProtobufList replayPings = emptyProtobufList();
    public ProtobufList resumePings = emptyProtobufList();
    public ProtobufList rewindPings = emptyProtobufList();
    public ProtobufList secondaryPings = emptyProtobufList();
    public ProtobufList skipPings = emptyProtobufList();
    public ProtobufList skipPings2 = emptyProtobufList();
    public ProtobufList startPings = emptyProtobufList();
    public ProtobufList supplementalPings = emptyProtobufList();
    public ProtobufList thirdQuartilePings = emptyProtobufList();
    public ProtobufList unmutePings = emptyProtobufList();
    public ProtobufList viewablePings = emptyProtobufList();
    public ProtobufList watchPings = emptyProtobufList();
    /** Not on the wire: number unknown. */
    public PingGroup engagement;

    static {
        final AdTrackingProto instance = new AdTrackingProto();
        registerDefaultInstance(AdTrackingProto.class, DEFAULT_INSTANCE = instance);
    }

    /** The default instance under the name VideoAdTrackingModel and ThrottledAd read. */
    public static final AdTrackingProto defaultInstance = DEFAULT_INSTANCE;

    private AdTrackingProto() {
    }

    @Override
    protected AdTrackingProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected AdTrackingProto newInstance() {
        return new AdTrackingProto();
    }
}

package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The track list reply of the player state block (StateService.getHeaderState): the video and
 * audio tracks and the subtitle track (presence bit 1). The fields PlayerStateService writes are
 * not declared here yet: their element and subtitle track messages are not in the tree yet.
 * Not on the wire: numbers unknown. Its message info lists no fields, so nothing is read from or
 * written to the wire.
 */
public final class TrackListProto extends FieldlessMessage {
    public static final TrackListProto DEFAULT_INSTANCE;

    static {
        final TrackListProto defaultInstance = new TrackListProto();
        registerDefaultInstance(TrackListProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private TrackListProto() {
    }

    @Override
    protected TrackListProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected TrackListProto newInstance() {
        return new TrackListProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new TrackListBuilder();
    }
}

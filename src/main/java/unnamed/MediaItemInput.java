package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The follow/record button renderer message (a Calibration field and a MeterReading oneof case).
 * Its own fields are not known from the tree (no field numbers appear anywhere), so it is written
 * with none: callers get the class, its default instance, builder and parser. A parsed value keeps
 * all its data as unknown fields, so it is written back whole.
 * Not on the wire (numbers unknown): rendererHolder, followMediaInfo and unfollowMediaInfo, plain
 * Java fields, not in the message info.
 */
public final class MediaItemInput extends FieldlessMessage {
    public static final MediaItemInput DEFAULT_INSTANCE;

    static {
        final MediaItemInput defaultInstance = new MediaItemInput();
        registerDefaultInstance(MediaItemInput.class, DEFAULT_INSTANCE = defaultInstance);
    }

    /** The actions wrapper that getActions reads. Not on the wire: number unknown. */
    public RendererHolder rendererHolder;

    /** Presence bits of the fields; readers test bit 17 (131072). Not on the wire: numbers unknown. */
    public int bitField0;

    /** Whether the item is recording now (the follow-state mappers read it). Not on the wire: number unknown. */
    public boolean recording;

    /** The raw recording status, read through RecordingStatusCodes. Not on the wire: number unknown. */
    public int recordingStatus;

    /** The label info the followed states show (LottieDvrButton). Not on the wire: number unknown. */
    public MediaInfoWrapper followMediaInfo;

    /** The label info the unfollowed state shows (LottieDvrButton). Not on the wire: number unknown. */
    public MediaInfoWrapper unfollowMediaInfo;

    private MediaItemInput() {
    }

    public static MediaItemInput getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected MediaItemInput defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected MediaItemInput newInstance() {
        return new MediaItemInput();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new MediaItemInputBuilder();
    }
}

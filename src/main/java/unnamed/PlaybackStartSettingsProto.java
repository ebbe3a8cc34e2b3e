package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;

/**
 * The playback-start settings message (PlaybackStartDescriptor.videoData; what extension handlers convert a command to).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class PlaybackStartSettingsProto extends FieldlessMessage {
    public static final PlaybackStartSettingsProto DEFAULT_INSTANCE;

    // Not on the wire (numbers unknown): the fields below are plain Java fields that PlaybackStartBuilder
    // writes and PlaybackStartDescriptor reads; bitField0's bits are the ones PlaybackStartBuilder sets.
    /** Presence bits of the fields below (videoId 1, playlistId 2, attribution 32, allowPrefetch 64, ...). */
    public int bitField0;
    /** More presence bits; 2 marks allowSkip. */
    public int bitField1;
    /** The bytes of the command the settings were made from (bit 8388608). */
    public ByteString protoBytes = ByteString.EMPTY;
    public boolean skipDisabled;
    public boolean isLive;
    public boolean isAdPlayback;
    public boolean isEmbedded;
    /** Bit 512. */
    public long startPosition;
    public long preloadDuration;
    public long reloadTimeout;
    public boolean allowSeek;
    public boolean allowPrefetch;
    public boolean allowPictureInPicture;
    public boolean allowAutoplay;
    public boolean allowSkip;
    public String videoId = "";
    public String playlistId = "";
    public String playerParams = "";
    public int audioRoute;
    public ByteString attribution = ByteString.EMPTY;
    /** The playlist index PlaybackStartDescriptor reports. */
    public int index;
    /** The video ids PlaybackStartDescriptor prints. */
    public ProtobufList videoIds = emptyProtobufList();

    static {
        final PlaybackStartSettingsProto defaultInstance = new PlaybackStartSettingsProto();
        registerDefaultInstance(PlaybackStartSettingsProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    /** The default instance under the name PlaybackStartBuilder reads; declared after the static block that sets DEFAULT_INSTANCE. */
    public static final PlaybackStartSettingsProto defaultInstance = DEFAULT_INSTANCE;

    private PlaybackStartSettingsProto() {
    }

    public static PlaybackStartSettingsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PlaybackStartSettingsProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PlaybackStartSettingsProto newInstance() {
        return new PlaybackStartSettingsProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new PlaybackStartSettingsProtoBuilder();
    }
}

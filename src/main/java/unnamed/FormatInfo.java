package unnamed;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.protobuf.GeneratedMessageLite;

/**
 * The innertube format-stream message: one playable format of a video (held by FormatStreamModel
 * as its proto; the creators of those models call the same message FormatStreamProto).
 * Not on the wire: numbers unknown. The fields below are plain Java fields the readers use;
 * nothing is read from or written to the wire for them.
 */
public final class FormatInfo extends FieldlessMessage {
    public static final FormatInfo DEFAULT_INSTANCE;

    /** Presence bits: 524288 (1 << 19) audioTrack. Not on the wire. */
    public int bitField;

    /** Not on the wire: number unknown. */
    public int itag;
    /** Not on the wire: number unknown. Mime type with its codecs parameter. */
    public String mimeType = "";
    /** Not on the wire: number unknown. */
    public String xtags = "";
    /** Not on the wire: number unknown. */
    public long lastModified;
    /** Not on the wire: number unknown. */
    public boolean isAvailable;
    /** Not on the wire: number unknown. */
    public int width;
    /** Not on the wire: number unknown. */
    public int height;
    /** Not on the wire: number unknown. */
    public int bitrate;
    /** Not on the wire: number unknown. The number of audio channels. */
    public int audioChannels;
    /** Not on the wire: number unknown. */
    public int fps;
    /** Not on the wire: number unknown. The stream type's number (3 for OTF). */
    public int streamType;
    /** Not on the wire: number unknown. The DRM track type's number. */
    public int drmTrackType;
    /** Not on the wire: number unknown. */
    public long contentLength;
    /** Not on the wire: number unknown. */
    public FormatIdOuterClass$FormatId formatId;
    /** Not on the wire: number unknown. Whether the format has an audio track associated with it. */
    public boolean hasAssociatedAudio;
    /** Not on the wire: number unknown. The format's size, read as an int. */
    public int size;
    /** Not on the wire: number unknown. Whether the format is a live stream's. */
    public boolean isLive;
    /** Not on the wire: number unknown. The format's audio track; null when the format has none. */
    public AudioTrackProto audioTrack;
    /** Not on the wire: number unknown. The format's stream flags; null when the format has none. */
    public StreamFlags streamFlags;
    /** Not on the wire: number unknown. The format's description message; null when absent. */
    public StreamDescriptionProto description;

    static {
        final FormatInfo defaultInstance = new FormatInfo();
        registerDefaultInstance(FormatInfo.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private FormatInfo() {
    }

    @Override
    protected FormatInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected FormatInfo newInstance() {
        return new FormatInfo();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new FormatInfoBuilder();
    }
}

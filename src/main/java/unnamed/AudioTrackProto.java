package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The audio track message of a format stream: its id, display name and whether it is
 * the default or an auto-dubbed track. AudioTrackProtoConverter builds it from an AudioTrackInfo;
 * SelectionProto holds a list of them and the selected one.
 * Not on the wire: numbers unknown. Its message info lists no fields, so nothing is read from or
 * written to the wire; the fields below are plain Java fields, not in the message info.
 */
public final class AudioTrackProto extends FieldlessMessage {
    public static final AudioTrackProto DEFAULT_INSTANCE;

    /** Presence bits: 1 displayName, 2 id, 8 isAutoDubbed. Not on the wire. */
    public int presenceBits;
    /** The track id. Not on the wire: number unknown. */
    public String id = "";
    /** The name shown for the track. Not on the wire: number unknown. */
    public String displayName = "";
    /** Not on the wire: number unknown. */
    public boolean isDefault;
    /** Not on the wire: number unknown. */
    public boolean isAutoDubbed;

    static {
        final AudioTrackProto defaultInstance = new AudioTrackProto();
        registerDefaultInstance(AudioTrackProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private AudioTrackProto() {
    }

    @Override
    protected AudioTrackProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected AudioTrackProto newInstance() {
        return new AudioTrackProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new AudioTrackProtoBuilder();
    }
}

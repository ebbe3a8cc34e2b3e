package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * A subtitle track of the player state block: its label, language code and translation language
 * code, as SubtitleTrackMapper and PlayerStateService convert a SubtitleTrack.
 * Not on the wire: numbers unknown. Its message info lists no fields, so nothing is read from or
 * written to the wire; the fields below are plain Java fields, not in the message info.
 */
public final class SubtitleTrackProto extends FieldlessMessage {
    public static final SubtitleTrackProto DEFAULT_INSTANCE;

    /** Presence bits: 1 label, 2 languageCode, 4 translationLanguage. Not on the wire. */
    public int presenceBits;
    /** The track's display name. Not on the wire: number unknown. */
    public String label = "";
    /** The track's language code. Not on the wire: number unknown. */
    public String languageCode = "";
    /** The track's translation language code. Not on the wire: number unknown. */
    public String translationLanguage = "";

    static {
        final SubtitleTrackProto defaultInstance = new SubtitleTrackProto();
        registerDefaultInstance(SubtitleTrackProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private SubtitleTrackProto() {
    }

    @Override
    protected SubtitleTrackProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SubtitleTrackProto newInstance() {
        return new SubtitleTrackProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new SubtitleTrackProtoBuilder();
    }
}

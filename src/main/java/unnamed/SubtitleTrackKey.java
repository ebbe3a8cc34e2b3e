package unnamed;

/**
 * The key of a subtitle track as a request names it: its display name, language code and track id.
 * Its field numbers appear nowhere in the tree, so it is written with none on the wire.
 */
public final class SubtitleTrackKey extends FieldlessMessage {
    public static final SubtitleTrackKey defaultInstance;

    static {
        final SubtitleTrackKey instance = new SubtitleTrackKey();
        registerDefaultInstance(SubtitleTrackKey.class, defaultInstance = instance);
    }

    /** Not on the wire: numbers unknown. */
    public String displayName;

    /** Not on the wire: numbers unknown. */
    public String languageCode;

    /** Not on the wire: numbers unknown. */
    public String trackId;

    private SubtitleTrackKey() {
    }

    @Override
    protected SubtitleTrackKey defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected SubtitleTrackKey newInstance() {
        return new SubtitleTrackKey();
    }
}

package unnamed;

/**
 * Asks the player to select the subtitle track matching {@link #trackKey}. PlayerEventHandler
 * acts on it only when bit 0x1 of {@link #b} is set. Its field numbers appear nowhere in the
 * tree, so it is written with none on the wire.
 */
public final class SelectSubtitleTrackRequest extends FieldlessMessage {
    public static final SelectSubtitleTrackRequest DEFAULT_INSTANCE;

    static {
        final SelectSubtitleTrackRequest instance = new SelectSubtitleTrackRequest();
        registerDefaultInstance(SelectSubtitleTrackRequest.class, DEFAULT_INSTANCE = instance);
    }

    /** Presence bits. Not on the wire: numbers unknown. */
    public int b;

    /** Not on the wire: numbers unknown. */
    public SubtitleTrackKey trackKey;

    private SelectSubtitleTrackRequest() {
    }

    @Override
    protected SelectSubtitleTrackRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SelectSubtitleTrackRequest newInstance() {
        return new SelectSubtitleTrackRequest();
    }
}

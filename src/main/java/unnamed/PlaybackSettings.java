package unnamed;

/**
 * The user's playback settings message: PlayerSeekHelper is given it, AbrStateFactory reads whether
 * it is enabled and its level (-1 for none, else a fraction scaled by 100), AdaptiveTrackSelector
 * whether the system timer is used, ArtworkLoader (as the player config's playbackSettings) whether
 * artwork is disabled, always or where it is not allowed. Its field numbers appear nowhere in the
 * tree, so its message info lists no fields: nothing is read from or written to the wire.
 */
public final class PlaybackSettings extends FieldlessMessage {
    public static final PlaybackSettings DEFAULT_INSTANCE;

    /** The same default instance, under the name PlaybackTimeline reads. */
    public static final PlaybackSettings DEFAULT;

    /** Not on the wire: number unknown. */
    public boolean isEnabled;

    /** Not on the wire: number unknown. Readers treat -1 as no level. */
    public float level;

    /** Not on the wire: number unknown. */
    public boolean useSystemTimer;

    /** Not on the wire: number unknown. */
    public boolean artworkDisabled;

    /** Not on the wire: number unknown. */
    public boolean artworkDisabledWhenNotAllowed;

    static {
        final PlaybackSettings defaultInstance = new PlaybackSettings();
        registerDefaultInstance(PlaybackSettings.class, DEFAULT_INSTANCE = defaultInstance);
        DEFAULT = DEFAULT_INSTANCE;
    }

    private PlaybackSettings() {
    }

    @Override
    protected PlaybackSettings defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PlaybackSettings newInstance() {
        return new PlaybackSettings();
    }
}

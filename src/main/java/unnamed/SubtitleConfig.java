package unnamed;

/**
 * The player's subtitle settings (PlayerConfig.subtitleConfig). SubtitlePresenter reads only
 * {@link #enabled}: when set, subtitle timelines follow the playback stage and reset events. Its field
 * numbers appear nowhere in the tree, so its message info lists no fields; the field below is a plain
 * Java field, not on the wire: number unknown (so it reads false).
 */
public final class SubtitleConfig extends FieldlessMessage {
    public static final SubtitleConfig DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public boolean enabled;

    static {
        SubtitleConfig defaultInstance = new SubtitleConfig();
        registerDefaultInstance(SubtitleConfig.class, DEFAULT_INSTANCE = defaultInstance);
    }

    /** The default instance, under the name SubtitlePresenter falls back to. */
    public static final SubtitleConfig DEFAULT = DEFAULT_INSTANCE;

    private SubtitleConfig() {
    }

    @Override
    protected SubtitleConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SubtitleConfig newInstance() {
        return new SubtitleConfig();
    }
}

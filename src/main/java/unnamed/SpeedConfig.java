package unnamed;


/**
 * The playback speed config message (the player config's speedConfig, passed to PlayerView.setPlaybackSpeed).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class SpeedConfig extends FieldlessMessage {
    public static final SpeedConfig DEFAULT_INSTANCE;

    static {
        final SpeedConfig defaultInstance = new SpeedConfig();
        registerDefaultInstance(SpeedConfig.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private SpeedConfig() {
    }

    @Override
    protected SpeedConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SpeedConfig newInstance() {
        return new SpeedConfig();
    }
}

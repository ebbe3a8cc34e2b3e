package unnamed;

/**
 * The config message a player config holds as L (RendererRegistry reads playerConfigModel.b.L),
 * carrying the config section with the convolution matrix for video upscaling. Its field numbers
 * appear nowhere in the tree, so its message info lists no fields.
 * Not on the wire (number unknown): section, a plain Java field that stays null (its readers fall
 * back to ConfigSection.DEFAULT_INSTANCE).
 */
public final class PlayerConfigRoot extends FieldlessMessage {
    public static final PlayerConfigRoot DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. The section holding the convolution matrix. */
    public ConfigSection section;

    static {
        final PlayerConfigRoot defaultInstance = new PlayerConfigRoot();
        registerDefaultInstance(PlayerConfigRoot.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private PlayerConfigRoot() {
    }

    public static PlayerConfigRoot getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PlayerConfigRoot defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PlayerConfigRoot newInstance() {
        return new PlayerConfigRoot();
    }
}

package unnamed;


/**
 * The overlay message of a player ad (PlayerAd.getOverlayInfo).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class OverlayInfo extends FieldlessMessage {
    public static final OverlayInfo DEFAULT_INSTANCE;

    static {
        final OverlayInfo defaultInstance = new OverlayInfo();
        registerDefaultInstance(OverlayInfo.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private OverlayInfo() {
    }

    public static OverlayInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected OverlayInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected OverlayInfo newInstance() {
        return new OverlayInfo();
    }
}

package unnamed;


/**
 * The playability message a player view shows instead of the video (PlayabilityViewCallbacks.showPlayability).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class PlayabilityExtension extends FieldlessMessage {
    public static final PlayabilityExtension DEFAULT_INSTANCE;

    static {
        final PlayabilityExtension defaultInstance = new PlayabilityExtension();
        registerDefaultInstance(PlayabilityExtension.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private PlayabilityExtension() {
    }

    public static PlayabilityExtension getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PlayabilityExtension defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PlayabilityExtension newInstance() {
        return new PlayabilityExtension();
    }
}

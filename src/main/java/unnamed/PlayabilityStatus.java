package unnamed;


/**
 * The playability-status message of a player response (PlayerResponseModel.getPlayabilityStatus()).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class PlayabilityStatus extends FieldlessMessage {
    public static final PlayabilityStatus DEFAULT_INSTANCE;

    static {
        final PlayabilityStatus defaultInstance = new PlayabilityStatus();
        registerDefaultInstance(PlayabilityStatus.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private PlayabilityStatus() {
    }

    public static PlayabilityStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PlayabilityStatus defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PlayabilityStatus newInstance() {
        return new PlayabilityStatus();
    }
}

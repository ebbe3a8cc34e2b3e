package unnamed;


/**
 * The location message of the home-location command (its field 3).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class HomeLocationMessage extends FieldlessMessage {
    public static final HomeLocationMessage DEFAULT_INSTANCE;

    static {
        final HomeLocationMessage defaultInstance = new HomeLocationMessage();
        registerDefaultInstance(HomeLocationMessage.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private HomeLocationMessage() {
    }

    public static HomeLocationMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected HomeLocationMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected HomeLocationMessage newInstance() {
        return new HomeLocationMessage();
    }
}

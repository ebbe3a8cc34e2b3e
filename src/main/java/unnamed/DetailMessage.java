package unnamed;


/**
 * The detail message of a settings message (its field 5, and the items of its repeated field 6). Its fields are not known from the tree (no field numbers appear anywhere), so it is
 * written with none: callers get the class, its default instance, builder and parser.
 */
public final class DetailMessage extends FieldlessMessage {
    public static final DetailMessage DEFAULT_INSTANCE;

    static {
        final DetailMessage defaultInstance = new DetailMessage();
        registerDefaultInstance(DetailMessage.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private DetailMessage() {
    }

    public static DetailMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected DetailMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected DetailMessage newInstance() {
        return new DetailMessage();
    }
}

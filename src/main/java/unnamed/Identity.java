package unnamed;

/**
 * The identity message held in ThreeFieldRecord's field c. Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is
 * read from or written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class Identity extends FieldlessMessage {
    public static final Identity DEFAULT_INSTANCE;

    static {
        final Identity defaultInstance = new Identity();
        registerDefaultInstance(Identity.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private Identity() {
    }

    @Override
    protected Identity defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Identity newInstance() {
        return new Identity();
    }
}

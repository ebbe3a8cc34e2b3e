package unnamed;

/**
 * The message in field 5 of Layout3 (first choice of its third oneof). Its field numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class LayoutBody extends FieldlessMessage {
    public static final LayoutBody DEFAULT_INSTANCE;

    static {
        final LayoutBody defaultInstance = new LayoutBody();
        registerDefaultInstance(LayoutBody.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private LayoutBody() {
    }

    @Override
    protected LayoutBody defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected LayoutBody newInstance() {
        return new LayoutBody();
    }
}

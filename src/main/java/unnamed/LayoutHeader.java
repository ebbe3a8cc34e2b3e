package unnamed;

/**
 * The message in field 1 of Layout3 (first choice of its first oneof). Its field numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class LayoutHeader extends FieldlessMessage {
    public static final LayoutHeader DEFAULT_INSTANCE;

    static {
        final LayoutHeader defaultInstance = new LayoutHeader();
        registerDefaultInstance(LayoutHeader.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private LayoutHeader() {
    }

    @Override
    protected LayoutHeader defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected LayoutHeader newInstance() {
        return new LayoutHeader();
    }
}

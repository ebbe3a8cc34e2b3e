package unnamed;

/**
 * The message in field 2 of Layout3 (second choice of its first oneof). Its field numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class LayoutColumns extends FieldlessMessage {
    public static final LayoutColumns DEFAULT_INSTANCE;

    static {
        final LayoutColumns defaultInstance = new LayoutColumns();
        registerDefaultInstance(LayoutColumns.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private LayoutColumns() {
    }

    @Override
    protected LayoutColumns defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected LayoutColumns newInstance() {
        return new LayoutColumns();
    }
}

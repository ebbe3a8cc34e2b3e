package unnamed;

/**
 * A message held as a sub-message field by ConfigMessage7 (field 13) and Layout2 (fields 1 to 3).
 * Its own field numbers appear nowhere in the tree, so its message info lists no fields: nothing is
 * read from or written to the wire (a parsed value keeps its bytes as unknown fields), and callers
 * get the class, its default instance, builder and parser.
 * (LayoutSpecFactory uses the same name for a Litho layout component; that is something else.)
 */
public final class LayoutComponent extends FieldlessMessage {
    public static final LayoutComponent DEFAULT_INSTANCE;

    static {
        final LayoutComponent defaultInstance = new LayoutComponent();
        registerDefaultInstance(LayoutComponent.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private LayoutComponent() {
    }

    @Override
    protected LayoutComponent defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected LayoutComponent newInstance() {
        return new LayoutComponent();
    }
}

package unnamed;


/**
 * The layout style message of an unplugged layout (UnpluggedLayoutMessage field 5).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class LayoutStyle extends FieldlessMessage {
    public static final LayoutStyle DEFAULT_INSTANCE;

    static {
        final LayoutStyle defaultInstance = new LayoutStyle();
        registerDefaultInstance(LayoutStyle.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private LayoutStyle() {
    }

    public static LayoutStyle getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected LayoutStyle defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected LayoutStyle newInstance() {
        return new LayoutStyle();
    }
}

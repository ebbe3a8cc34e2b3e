package unnamed;


/**
 * The border message of a frame style, held at field 1 of FrameStyle (and of LayoutConfig).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class BorderStyle extends FieldlessMessage {
    public static final BorderStyle DEFAULT_INSTANCE;

    static {
        final BorderStyle defaultInstance = new BorderStyle();
        registerDefaultInstance(BorderStyle.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private BorderStyle() {
    }

    public static BorderStyle getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected BorderStyle defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected BorderStyle newInstance() {
        return new BorderStyle();
    }
}

package unnamed;


/**
 * The padding message of a frame style, held at field 2 of FrameStyle.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class PaddingStyle extends FieldlessMessage {
    public static final PaddingStyle DEFAULT_INSTANCE;

    static {
        final PaddingStyle defaultInstance = new PaddingStyle();
        registerDefaultInstance(PaddingStyle.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private PaddingStyle() {
    }

    public static PaddingStyle getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PaddingStyle defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PaddingStyle newInstance() {
        return new PaddingStyle();
    }
}

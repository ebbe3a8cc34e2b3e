package unnamed;


/**
 * The rounded-corner settings of a style: which of the four corners are drawn with a radius
 * (StyleSettings field 13, TenxSettings' radiusCorners).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): topLeft, topRight, bottomLeft, bottomRight. They are plain Java fields, not
 * in the message info, that stay at their default, false, so no corner is rounded.
 */
public final class AnchorPoint extends FieldlessMessage {
    public static final AnchorPoint DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public boolean topLeft;
    /** Not on the wire: number unknown. */
    public boolean topRight;
    /** Not on the wire: number unknown. */
    public boolean bottomLeft;
    /** Not on the wire: number unknown. */
    public boolean bottomRight;

    static {
        final AnchorPoint defaultInstance = new AnchorPoint();
        registerDefaultInstance(AnchorPoint.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private AnchorPoint() {
    }

    public static AnchorPoint getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected AnchorPoint defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected AnchorPoint newInstance() {
        return new AnchorPoint();
    }
}

package unnamed;

/**
 * The visitor id service response message, read for its response context.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields.
 * Not on the wire (numbers unknown): responseContext. It is a plain Java field, not in the message
 * info, that stays null, so readers fall back to ResponseContext.DEFAULT_INSTANCE.
 */
public final class VisitorIdResponse extends FieldlessMessage {
    public static final VisitorIdResponse DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public ResponseContext responseContext;

    static {
        final VisitorIdResponse defaultInstance = new VisitorIdResponse();
        registerDefaultInstance(VisitorIdResponse.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private VisitorIdResponse() {
    }

    @Override
    protected VisitorIdResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected VisitorIdResponse newInstance() {
        return new VisitorIdResponse();
    }
}

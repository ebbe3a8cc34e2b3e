package unnamed;


/**
 * The guide response message, parsed from the guide request and read for its response context.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields.
 * Not on the wire (numbers unknown): responseContext. It is a plain Java field, not in the message info,
 * that stays at its default, null, so readers fall back to ResponseContext.DEFAULT_INSTANCE.
 */
public final class GuideResponse extends FieldlessMessage {
    public static final GuideResponse DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public ResponseContext responseContext;

    static {
        final GuideResponse defaultInstance = new GuideResponse();
        registerDefaultInstance(GuideResponse.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private GuideResponse() {
    }

    @Override
    protected GuideResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected GuideResponse newInstance() {
        return new GuideResponse();
    }
}

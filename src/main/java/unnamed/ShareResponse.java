package unnamed;

/**
 * The share service response message, read for its response context.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields.
 * Not on the wire (numbers unknown): responseContext. It is a plain Java field, not in the message
 * info, that stays null, so readers fall back to ResponseContext.DEFAULT_INSTANCE.
 */
public final class ShareResponse extends FieldlessMessage {
    public static final ShareResponse DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public ResponseContext responseContext;

    static {
        final ShareResponse defaultInstance = new ShareResponse();
        registerDefaultInstance(ShareResponse.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ShareResponse() {
    }

    @Override
    protected ShareResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ShareResponse newInstance() {
        return new ShareResponse();
    }
}

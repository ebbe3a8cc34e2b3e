package unnamed;

/**
 * The subscription action response message, read for its response context.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields.
 * Not on the wire (numbers unknown): responseContext. It is a plain Java field, not in the message
 * info, that stays null, so readers fall back to ResponseContext.DEFAULT_INSTANCE.
 */
public final class SubscriptionActionResponse extends FieldlessMessage {
    public static final SubscriptionActionResponse DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public ResponseContext responseContext;

    static {
        final SubscriptionActionResponse defaultInstance = new SubscriptionActionResponse();
        registerDefaultInstance(SubscriptionActionResponse.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private SubscriptionActionResponse() {
    }

    @Override
    protected SubscriptionActionResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SubscriptionActionResponse newInstance() {
        return new SubscriptionActionResponse();
    }
}

package unnamed;

/**
 * A subscription service response message, read for its response context (held as params).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields.
 * Not on the wire (numbers unknown): params. It is a plain Java field, not in the message info,
 * that stays null, so readers fall back to ResponseContext.DEFAULT_INSTANCE.
 */
public final class SubscriptionContext extends FieldlessMessage {
    public static final SubscriptionContext DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public ResponseContext params;

    static {
        final SubscriptionContext defaultInstance = new SubscriptionContext();
        registerDefaultInstance(SubscriptionContext.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private SubscriptionContext() {
    }

    @Override
    protected SubscriptionContext defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SubscriptionContext newInstance() {
        return new SubscriptionContext();
    }
}

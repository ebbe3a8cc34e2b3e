package unnamed;

/**
 * The extras a commerce action request carries (PurchaseRunnable builds them and hands them to
 * CommerceActionRequest, whose ActionConsumer stores them in the request). Its field numbers appear
 * nowhere in the tree, so its message info lists no fields: nothing is read from or written to the wire.
 */
public final class CommerceExtras extends FieldlessMessage {
    public static final CommerceExtras DEFAULT_INSTANCE;

    static {
        final CommerceExtras defaultInstance = new CommerceExtras();
        registerDefaultInstance(CommerceExtras.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private CommerceExtras() {
    }

    @Override
    protected CommerceExtras defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected CommerceExtras newInstance() {
        return new CommerceExtras();
    }
}

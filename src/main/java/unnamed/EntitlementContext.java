package unnamed;

/**
 * The entitlement context of a share-entitlement response. Its fields are not known from the tree
 * (no field numbers appear anywhere), so it is written with none: callers get the class and its
 * default instance.
 */
public final class EntitlementContext extends FieldlessMessage {
    public static final EntitlementContext DEFAULT_INSTANCE;

    static {
        final EntitlementContext defaultInstance = new EntitlementContext();
        registerDefaultInstance(EntitlementContext.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private EntitlementContext() {
    }

    @Override
    protected EntitlementContext defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected EntitlementContext newInstance() {
        return new EntitlementContext();
    }
}

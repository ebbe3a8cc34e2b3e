package unnamed;

/**
 * The response of the share_entitlement request. Its field numbers are not known from the tree,
 * so it is written with none on the wire; entitlementContext is a plain Java field, not on the
 * wire: numbers unknown.
 */
public final class ShareEntitlementResponseMessage extends FieldlessMessage implements ShareEntitlementResult {
    public static final ShareEntitlementResponseMessage DEFAULT_INSTANCE;

    static {
        final ShareEntitlementResponseMessage defaultInstance = new ShareEntitlementResponseMessage();
        registerDefaultInstance(ShareEntitlementResponseMessage.class, DEFAULT_INSTANCE = defaultInstance);
    }

    /** Not on the wire: numbers unknown. */
    public EntitlementContext entitlementContext;

    private ShareEntitlementResponseMessage() {
    }

    @Override
    protected ShareEntitlementResponseMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ShareEntitlementResponseMessage newInstance() {
        return new ShareEntitlementResponseMessage();
    }
}

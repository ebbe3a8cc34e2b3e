package unnamed;

/**
 * The response message of the "initiate_inline_purchase" request (InlinePurchaseRequest names its
 * default instance as the response prototype). Not on the wire (numbers unknown): details, the
 * response context, a plain Java field, not in the message info.
 */
public final class InlinePurchaseRequestMessage extends FieldlessMessage {
    public static final InlinePurchaseRequestMessage DEFAULT_INSTANCE;

    static {
        final InlinePurchaseRequestMessage defaultInstance = new InlinePurchaseRequestMessage();
        registerDefaultInstance(InlinePurchaseRequestMessage.class, DEFAULT_INSTANCE = defaultInstance);
    }

    /** Not on the wire: number unknown. */
    public ResponseContext details;

    private InlinePurchaseRequestMessage() {
    }

    @Override
    protected InlinePurchaseRequestMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected InlinePurchaseRequestMessage newInstance() {
        return new InlinePurchaseRequestMessage();
    }
}

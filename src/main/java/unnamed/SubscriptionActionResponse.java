package unnamed;

import com.google.protobuf.Internal.ProtobufList;

/**
 * The subscription action response message, read for its response context.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields.
 * Not on the wire (numbers unknown): responseContext. It is a plain Java field, not in the message
 * info, that stays null, so readers fall back to ResponseContext.DEFAULT_INSTANCE. The same holds
 * for errors (empty), outcome and notice (null; readers fall back to the default instances).
 */
public final class SubscriptionActionResponse extends FieldlessMessage {
    public static final SubscriptionActionResponse DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public ResponseContext responseContext;

    /**
     * Not on the wire (numbers unknown), read by CancellationFlowController: the error commands,
     * the outcome and the notice of the action.
     */
    public ProtobufList errors = emptyProtobufList();
    public ActionOutcome outcome;
    public ActionNotice notice;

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

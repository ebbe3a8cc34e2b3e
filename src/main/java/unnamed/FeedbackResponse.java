package unnamed;


/**
 * The feedback service response message, read for its response context.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields.
 * Not on the wire (numbers unknown): responseContext. It is a plain Java field, not in the message
 * info, that stays null, so readers fall back to ResponseContext.DEFAULT_INSTANCE.
 */
public final class FeedbackResponse extends FieldlessMessage {
    public static final FeedbackResponse DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public ResponseContext responseContext;

    static {
        final FeedbackResponse defaultInstance = new FeedbackResponse();
        registerDefaultInstance(FeedbackResponse.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private FeedbackResponse() {
    }

    @Override
    protected FeedbackResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected FeedbackResponse newInstance() {
        return new FeedbackResponse();
    }
}

package unnamed;

/**
 * The response of the cancel-survey request (CancelSurveyRequest), read for its response context.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields.
 * Not on the wire (numbers unknown): responseContext. It is a plain Java field, not in the message
 * info, that stays null, so readers fall back to ResponseContext.DEFAULT_INSTANCE.
 */
public final class CancelSurveyResponse extends FieldlessMessage {
    public static final CancelSurveyResponse DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public ResponseContext responseContext;

    static {
        final CancelSurveyResponse defaultInstance = new CancelSurveyResponse();
        registerDefaultInstance(CancelSurveyResponse.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private CancelSurveyResponse() {
    }

    @Override
    protected CancelSurveyResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected CancelSurveyResponse newInstance() {
        return new CancelSurveyResponse();
    }
}

package unnamed;

/**
 * The survey question renderer message a SurveyQuestionRendererModel carries.
 * Not on the wire: numbers unknown. Its field numbers appear nowhere in the tree, so its message info
 * lists no fields; callers get the class, its default instance and parser.
 */
public final class SurveyQuestionRenderer extends FieldlessMessage {
    public static final SurveyQuestionRenderer DEFAULT_INSTANCE;

    static {
        final SurveyQuestionRenderer defaultInstance = new SurveyQuestionRenderer();
        registerDefaultInstance(SurveyQuestionRenderer.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private SurveyQuestionRenderer() {
    }

    @Override
    protected SurveyQuestionRenderer defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SurveyQuestionRenderer newInstance() {
        return new SurveyQuestionRenderer();
    }
}

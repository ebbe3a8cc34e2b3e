package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The survey ad renderer message carried by a SurveyAd and its layouts.
 * Not on the wire: numbers unknown. Its field numbers appear nowhere in the tree, so its message info
 * lists no fields; callers get the class, its default instance, builder and parser.
 */
public final class SurveyAdRenderer extends FieldlessMessage {
    public static final SurveyAdRenderer DEFAULT_INSTANCE;

    static {
        final SurveyAdRenderer defaultInstance = new SurveyAdRenderer();
        registerDefaultInstance(SurveyAdRenderer.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private SurveyAdRenderer() {
    }

    public static SurveyAdRenderer getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SurveyAdRenderer defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SurveyAdRenderer newInstance() {
        return new SurveyAdRenderer();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new SurveyAdRendererBuilder();
    }
}

package unnamed;

/**
 * Wraps an AdSurveyRenderer as a Value and keeps the argument unchanged.
 */
public final class AdSurveyRendererValue extends Value {
    public AdSurveyRendererValue(AdSurveyRenderer adSurveyRenderer) {
        super(adSurveyRenderer);
    }
}

/*
 * Returns a FeedbackResponse's response context, or ResponseContext.DEFAULT_INSTANCE when that
 * field is null.
 */
package unnamed;

public final class FeedbackContextExtractor implements ClientExtractor {
    @Override
    public final Object extract(Object response) {
        FeedbackResponse feedbackResponse = (FeedbackResponse) response;
        ResponseContext context = feedbackResponse.responseContext;
        return context == null ? ResponseContext.DEFAULT_INSTANCE : context;
    }
}

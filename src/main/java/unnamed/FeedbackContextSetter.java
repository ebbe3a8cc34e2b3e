/*
 * Builds the context message from the context builder and passes it to setContext on a
 * FeedbackRequestBuilder. It then returns the same request builder object it received, not a new
 * one.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

public final class FeedbackContextSetter implements ClientPolicy {
    @Override
    public final Object apply(Object requestBuilder, Object contextBuilder) {
        FeedbackRequestBuilder builder = (FeedbackRequestBuilder) requestBuilder;

        InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) ((InnerTubeContextBuilder) contextBuilder).build();
        FeedbackRequestProto unused = FeedbackRequestProto.DEFAULT_INSTANCE;
        builder.setContext(context);
        return requestBuilder;
    }
}

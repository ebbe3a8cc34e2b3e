/*
 * Builds the context message from the context builder and stores it on an
 * EngagementRequestBuilder, then returns the request builder it was given. A null built context
 * throws NullPointerException at getClass() before setContext runs.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

public final class EngagementContextSetter implements ClientPolicy {
    @Override
    public final Object apply(Object requestBuilder, Object contextBuilder) {
        EngagementRequestBuilder builder = (EngagementRequestBuilder) requestBuilder;

        InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) ((InnerTubeContextBuilder) contextBuilder).build();
        EngagementRequestProto unused = EngagementRequestProto.DEFAULT_INSTANCE;
        context.getClass();
        builder.setContext(context);
        return requestBuilder;
    }
}

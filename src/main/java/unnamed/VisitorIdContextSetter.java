/*
 * Builds the context message from the context builder and stores it on a VisitorIdRequestBuilder
 * through setContext. It returns the same request builder object it was given.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

public final class VisitorIdContextSetter implements ClientPolicy {
    @Override
    public final Object apply(Object requestBuilder, Object contextBuilder) {
        VisitorIdRequestBuilder builder = (VisitorIdRequestBuilder) requestBuilder;

        InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) ((InnerTubeContextBuilder) contextBuilder).build();
        VisitorIdRequestProto unused = VisitorIdRequestProto.DEFAULT_INSTANCE;
        builder.setContext(context);
        return requestBuilder;
    }
}

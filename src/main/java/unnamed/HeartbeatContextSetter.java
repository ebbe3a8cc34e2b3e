/*
 * Builds the context message from the context builder and stores it on a HeartbeatRequestBuilder
 * through setContext. It returns the same request builder object it was given.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

public final class HeartbeatContextSetter implements ClientPolicy {
    @Override
    public final Object apply(Object requestBuilder, Object contextBuilder) {
        HeartbeatRequestBuilder builder = (HeartbeatRequestBuilder) requestBuilder;

        InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) ((InnerTubeContextBuilder) contextBuilder).build();
        HeartbeatRequestProto unused = HeartbeatRequestProto.DEFAULT_INSTANCE;
        builder.setContext(context);
        return requestBuilder;
    }
}

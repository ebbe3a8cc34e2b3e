/*
 * Builds the context from the context builder and sets it on the request builder, then returns
 * that same request builder. Both arguments must be of the cast types, or a ClassCastException is
 * thrown.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

public final class ContextMerger3 implements ClientPolicy {
    @Override
    public final Object apply(Object environBuilder, Object contextBuilder) {
        AttributeMessageBuilder request = (AttributeMessageBuilder) environBuilder;
        InnerTubeContextBuilder context = (InnerTubeContextBuilder) contextBuilder;
        InnertubeContext$InnerTubeContext innertubeRequest = (InnertubeContext$InnerTubeContext) context.build();
        AttributeMessage defaultInstance = AttributeMessage.DEFAULT_INSTANCE;
        request.setContext(innertubeRequest);
        return request;
    }
}

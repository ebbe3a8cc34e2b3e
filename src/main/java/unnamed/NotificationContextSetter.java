/*
 * Builds the context message from the context builder and sets it on a NotificationRequestBuilder,
 * returning the same request builder. If the built context is null, getClass() throws
 * NullPointerException before setContext runs.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

public final class NotificationContextSetter implements ClientPolicy {
    @Override
    public final Object apply(Object requestBuilder, Object contextBuilder) {
        NotificationRequestBuilder builder = (NotificationRequestBuilder) requestBuilder;

        InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) ((InnerTubeContextBuilder) contextBuilder).build();
        NotificationRequestProto unused = NotificationRequestProto.DEFAULT_INSTANCE;
        context.getClass();
        builder.setContext(context);
        return requestBuilder;
    }
}

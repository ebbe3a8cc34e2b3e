/*
 * Builds the context message from the context builder and sets it on a ShareRequestBuilder,
 * returning that builder. A null context throws NullPointerException at getClass().
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

public final class ShareContextSetter implements ClientPolicy {
    @Override
    public final Object apply(Object requestBuilder, Object contextBuilder) {
        ShareRequestBuilder builder = (ShareRequestBuilder) requestBuilder;

        InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) ((InnerTubeContextBuilder) contextBuilder).build();
        ShareRequestProto unused = ShareRequestProto.DEFAULT_INSTANCE;
        context.getClass();
        builder.setContext(context);
        return requestBuilder;
    }
}

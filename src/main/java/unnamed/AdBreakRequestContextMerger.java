/*
 * Merges the built request context into an ad-break request builder and returns that same builder.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

public final class AdBreakRequestContextMerger implements ClientPolicy {
    @Override
    public final Object apply(Object request, Object contextBuilder) {
        AdBreakRequestBodyBuilder builder = (AdBreakRequestBodyBuilder) request;
        // build() takes a snapshot of the context, so later edits to contextBuilder do not reach
        // the request.
        InnertubeContext$InnerTubeContext innerTubeContext = (InnertubeContext$InnerTubeContext) ((InnerTubeContextBuilder) contextBuilder).build();
        AdBreakRequestBody defaultInstance = AdBreakRequestBody.DEFAULT_INSTANCE;
        builder.setContext(innerTubeContext);
        return builder;
    }
}

/*
 * Sets the built request context on a secondary request builder and returns that same builder.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

public final class SecondaryRequestContextMerger implements ClientPolicy {
    @Override
    public final Object apply(Object request, Object contextBuilder) {
        SecondaryRequestBuilder builder = (SecondaryRequestBuilder) request;
        // build() takes a snapshot of the context, so later edits to contextBuilder do not reach
        // the request.
        InnertubeContext$InnerTubeContext innerTubeContext = (InnertubeContext$InnerTubeContext) ((InnerTubeContextBuilder) contextBuilder).build();
        SecondaryRequestProto defaultInstance = SecondaryRequestProto.DEFAULT_INSTANCE;
        builder.setContext(innerTubeContext);
        return builder;
    }
}

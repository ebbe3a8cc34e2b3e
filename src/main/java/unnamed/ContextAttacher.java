/*
 * Attaches the request context to a search request: it builds the supplied context builder into a
 * context message, stores it on the search request builder and returns that same builder.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;

public final class ContextAttacher implements ClientPolicy {
    @Override
    public final Object apply(Object request, Object builder) {
        SearchRequestProtoBuilder searchRequest = (SearchRequestProtoBuilder) request;
        GeneratedMessageLite.Builder contextBuilder = (InnerTubeContextBuilder) builder;
        InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) contextBuilder.build();
        searchRequest.setContext(context);
        return searchRequest;
    }
}

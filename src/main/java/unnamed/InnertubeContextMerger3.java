/*
 * Context merger used by FreshnessRequest: it builds the supplied InnerTubeContext builder and
 * sets the result as the context on the request builder, then returns that same builder. Arguments
 * of other builder types fail the casts with ClassCastException.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

public final class InnertubeContextMerger3
implements ClientPolicy {
    public InnertubeContextMerger3() {
    }

    @Override
    public final Object apply(Object object, Object object2) {
        MessageLite.Builder messageLite2 = (MessageLite.Builder)object;
        GeneratedMessageLite.Builder contextBuilder = (InnerTubeContextBuilder)object2;
        SearchQueryRequestBuilder searchQueryRequestBuilder = (SearchQueryRequestBuilder)messageLite2;
        InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext)contextBuilder.build();
        SearchQueryRequest defaultInstance = SearchQueryRequest.DEFAULT_INSTANCE;
        searchQueryRequestBuilder.setContext(context);
        return searchQueryRequestBuilder;
    }
}

/*
 * Builds the supplied InnerTube context builder and stores the result on a watch-next request
 * builder, returning that same request builder; WatchNextResponseLoader hands one to its
 * superclass.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;

public final class PlayerContextMerger implements ClientPolicy {
    @Override
    public final Object apply(Object request, Object context) {
        WatchNextRequestMessageBuilder requestBuilder = (WatchNextRequestMessageBuilder) request;
        GeneratedMessageLite.Builder contextBuilder = (InnerTubeContextBuilder) context;
        InnertubeContext$InnerTubeContext innerTubeContext = (InnertubeContext$InnerTubeContext) contextBuilder.build();
        // A null built context throws NullPointerException.
        requestBuilder.setContext(innerTubeContext);
        return requestBuilder;
    }
}

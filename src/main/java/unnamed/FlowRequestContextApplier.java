/*
 * Client policy for flow requests: builds the InnerTube context from the second argument and sets
 * it on the FlowRequestBuilder passed first, returning that builder for the call factory.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;

public final class FlowRequestContextApplier implements ClientPolicy {
    @Override
    public final Object apply(Object o, Object o1) {
        // Arguments of other types fail here with ClassCastException.
        FlowRequestBuilder requestBuilder = (FlowRequestBuilder) o;
        GeneratedMessageLite.Builder contextBuilder = (GeneratedMessageLite.Builder) o1;
        InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) contextBuilder.build();
        FlowRequestProto defaultInstance = FlowRequestProto.DEFAULT_INSTANCE;
        requestBuilder.setContext(context);
        return requestBuilder;
    }
}

package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * Merges the request context into a handoff request. It builds the context from the builder passed
 * second, sets it on the handoff request builder and returns that same builder.
 */
public final class RequestContextMerger implements ClientPolicy {
    @Override
    public final Object apply(Object object, Object object2) {
        HandoffRequestBuilder handoffRequestBuilder = (HandoffRequestBuilder) object;
        InnertubeContext$InnerTubeContext innertubeContext = (InnertubeContext$InnerTubeContext) ((InnerTubeContextBuilder) object2).build();
        HandoffRequestProto handoffRequestProto2 = HandoffRequestProto.DEFAULT_INSTANCE;
        handoffRequestBuilder.setContext(innertubeContext);
        return handoffRequestBuilder;
    }
}

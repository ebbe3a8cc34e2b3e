/*
 * Builds the InnerTube context from the second argument and sets it on the live guide order
 * payload builder. It returns that same builder, so the caller continues with the mutated
 * instance.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

public final class LiveGuideOrderContextMerger implements ClientPolicy {
    @Override
    public final Object apply(Object obj, Object obj2) {
        LiveGuideOrderPayloadBuilder clientInfoBuilder = (LiveGuideOrderPayloadBuilder) obj;
        InnerTubeContextBuilder contextBuilder = (InnerTubeContextBuilder) obj2;
        InnertubeContext$InnerTubeContext innerTubeContext = (InnertubeContext$InnerTubeContext) contextBuilder.build();
        LiveGuideOrderPayload defaultPayload = LiveGuideOrderPayload.DEFAULT_INSTANCE;
        clientInfoBuilder.setContext(innerTubeContext);
        return clientInfoBuilder;
    }
}

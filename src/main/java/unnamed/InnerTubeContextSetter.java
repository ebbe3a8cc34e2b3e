package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * Puts the built InnerTube context into the SetSettingRequestProto and sets bit 1 of bitField0 to mark
 * it present.
 */
public final class InnerTubeContextSetter implements ClientPolicy {
    @Override
    public final Object apply(Object obj, Object obj2) {
        SetSettingRequestProtoBuilder contextRequestBuilder = (SetSettingRequestProtoBuilder) obj;
        InnerTubeContextBuilder innerTubeContext = (InnerTubeContextBuilder) obj2;
        InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) innerTubeContext.build();
        // Null check inside setContext: a null built context throws there.
        contextRequestBuilder.setContext(context);
        return contextRequestBuilder;
    }
}

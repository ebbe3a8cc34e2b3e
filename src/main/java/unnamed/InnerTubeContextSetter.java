package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * Puts the built InnerTube context into the ContextRequest and sets bit 1 of flags to mark it
 * present.
 */
public final class InnerTubeContextSetter implements ClientPolicy {
    @Override
    public final Object apply(Object obj, Object obj2) {
        ContextRequestBuilder contextRequestBuilder = (ContextRequestBuilder) obj;
        InnerTubeContextBuilder innerTubeContext = (InnerTubeContextBuilder) obj2;
        contextRequestBuilder.copyOnWrite();
        ContextRequest contextRequest = (ContextRequest) contextRequestBuilder.instance;
        InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) innerTubeContext.build();
        // Null check: a null built context throws here.
        context.getClass();
        contextRequest.context = context;
        contextRequest.flags |= 1;
        return contextRequestBuilder;
    }
}

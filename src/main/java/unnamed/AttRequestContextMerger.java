/*
 * Sets the built request context on an att/get request builder and returns that same builder.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

public final class AttRequestContextMerger implements ClientPolicy {
    @Override
    public final Object apply(Object request, Object contextBuilder) {
        AttGetRequestBuilder builder = (AttGetRequestBuilder) request;
        InnertubeContext$InnerTubeContext innerTubeContext = (InnertubeContext$InnerTubeContext) ((InnerTubeContextBuilder) contextBuilder).build();
        builder.copyOnWrite();
        AttGetRequestProto attRequest = (AttGetRequestProto) builder.instance;
        AttGetRequestProto defaultInstance = AttGetRequestProto.DEFAULT_INSTANCE;
        // A null context throws NullPointerException before anything is stored.
        innerTubeContext.getClass();
        attRequest.context_ = innerTubeContext;
        // Presence bit 1 marks the context as set.
        attRequest.bitField0_ |= 1;
        return builder;
    }
}

package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Puts the built InnerTube context into a watch-next request builder and sets presence bit 1.
 */
public final class PlayerContextMerger implements ClientPolicy {
    @Override
    public final Object apply(Object request, Object context) {
        WatchNextRequestProtoBuilder requestBuilder = (WatchNextRequestProtoBuilder) request;
        GeneratedMessageLite.Builder contextBuilder = (InnerTubeContextBuilder) context;
        requestBuilder.copyOnWrite();
        WatchNextRequestProto requestProto = (WatchNextRequestProto) requestBuilder.instance;
        InnertubeContext$InnerTubeContext innerTubeContext = (InnertubeContext$InnerTubeContext) contextBuilder.build();
        WatchNextRequestProto defaultInstance = WatchNextRequestProto.DEFAULT_INSTANCE;
        // Works as a null check: a null built context throws NullPointerException.
        innerTubeContext.getClass();
        requestProto.context = innerTubeContext;
        requestProto.bitField0 |= 1;
        return requestBuilder;
    }
}

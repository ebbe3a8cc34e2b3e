package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Copies the built InnerTube context into a search request and sets presence bit 1 for that field.
 */
public final class ContextAttacher implements ClientPolicy {
    @Override
    public final Object apply(Object request, Object builder) {
        SearchRequestProtoBuilder searchRequest = (SearchRequestProtoBuilder) request;
        GeneratedMessageLite.Builder contextBuilder = (InnerTubeContextBuilder) builder;
        // copyOnWrite must come before touching instance, so that writes go to the builder's own
        // message.
        searchRequest.copyOnWrite();
        SearchRequestProto typed = (SearchRequestProto) searchRequest.instance;
        InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) contextBuilder.build();
        SearchRequestProto defaultInstance = SearchRequestProto.DEFAULT_INSTANCE;
        if (context == null) {
            throw new NullPointerException();
        }
        typed.context = context;
        typed.bitField |= 1;
        return searchRequest;
    }
}

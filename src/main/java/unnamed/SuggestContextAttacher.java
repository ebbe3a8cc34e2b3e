package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Same as ContextAttacher but for SuggestRequestProto. Bit 1 marks the context field as present.
 */
public final class SuggestContextAttacher implements ClientPolicy {
    @Override
    public final Object apply(Object request, Object builder) {
        SuggestRequestProtoBuilder suggestRequest = (SuggestRequestProtoBuilder) request;
        GeneratedMessageLite.Builder contextBuilder = (InnerTubeContextBuilder) builder;
        suggestRequest.copyOnWrite();
        SuggestRequestProto typed = (SuggestRequestProto) suggestRequest.instance;
        InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) contextBuilder.build();
        SuggestRequestProto defaultInstance = SuggestRequestProto.DEFAULT_INSTANCE;
        // The null check runs after copyOnWrite but before any field is written.
        if (context == null) {
            throw new NullPointerException();
        }
        typed.context = context;
        typed.bitField |= 1;
        return suggestRequest;
    }
}

package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Writes the built request context into a flag request and sets its presence bit.
 */
public final class FlagRequestContextApplier implements ClientPolicy {
    @Override
    public final Object apply(Object o, Object o1) {
        FlagRequestBuilder requestBuilder = (FlagRequestBuilder) o;
        GeneratedMessageLite.Builder contextBuilder = (GeneratedMessageLite.Builder) o1;
        // Must come before the field writes so they reach the builder's own copy of the message.
        requestBuilder.copyOnWrite();
        FlagRequestProto instance = (FlagRequestProto) requestBuilder.instance;
        InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) contextBuilder.build();
        FlagRequestProto defaultInstance = FlagRequestProto.DEFAULT_INSTANCE;
        context.getClass();
        instance.context = context;
        // Bit 1 marks the context field as set.
        instance.bitField |= 1;
        return requestBuilder;
    }
}

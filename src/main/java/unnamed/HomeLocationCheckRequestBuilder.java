/*
 * Puts the client context on a check-availability request builder. The context builder passed
 * second is built and set on the request builder passed first, which is then returned.
 */
package unnamed;

import com.google.protobuf.MessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;

/**
 * A ClientPolicy that sets the context on the request builder.
 */
public final class HomeLocationCheckRequestBuilder implements ClientPolicy {
    @Override
    public final Object apply(Object obj, Object obj2) {
        MessageLite.Builder message = (MessageLite.Builder) obj;
        GeneratedMessageLite.Builder builder = (InnerTubeContextBuilder) obj2;
        // The first argument must be a CheckAvailabilityRequestProtoBuilder, or this cast throws
        // ClassCastException.
        CheckAvailabilityRequestProtoBuilder messageLite = (CheckAvailabilityRequestProtoBuilder) message;
        CheckAvailabilityRequestProto defaultInstance = CheckAvailabilityRequestProto.DEFAULT_INSTANCE;
        InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) builder.build();
        messageLite.setContext(context);
        return messageLite;
    }
}

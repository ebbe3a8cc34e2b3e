/*
 * Sets a freshly built client context on a complete-update request builder and returns that
 * builder. It serves as the policy of HomeLocationCompleteUpdateRequest.
 */
package unnamed;

import com.google.protobuf.MessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;

/**
 * A ClientPolicy that sets the context on the request builder.
 */
public final class HomeLocationCompleteRequestBuilder implements ClientPolicy {
    @Override
    public final Object apply(Object obj, Object obj2) {
        MessageLite.Builder message = (MessageLite.Builder) obj;
        GeneratedMessageLite.Builder builder = (InnerTubeContextBuilder) obj2;
        CompleteUpdateRequestProtoBuilder messageLite = (CompleteUpdateRequestProtoBuilder) message;
        CompleteUpdateRequestProto defaultInstance = CompleteUpdateRequestProto.DEFAULT_INSTANCE;
        InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) builder.build();
        // Null-checks the built context: a null result throws NullPointerException before it
        // reaches setContext.
        context.getClass();
        messageLite.setContext(context);
        return messageLite;
    }
}

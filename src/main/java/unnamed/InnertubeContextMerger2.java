/*
 * Merges an InnerTube context into an active-devices request builder: the context builder is built
 * and stored in the request message's c field, and the same builder is returned, mutated in place
 * rather than copied.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;

public final class InnertubeContextMerger2 implements ClientPolicy
{
    @Override
    public final Object apply(Object request, Object context) {
        ActiveDevicesRequestMessageBuilder requestBuilder = (ActiveDevicesRequestMessageBuilder) request;
        GeneratedMessageLite.Builder contextBuilder = (InnerTubeContextBuilder) context;
        String tag = GetActiveDevicesService.TAG;
        requestBuilder.getClass();
        contextBuilder.getClass();
        // copyOnWrite runs before writing instance so a message already built from this builder
        // keeps its old context.
        requestBuilder.copyOnWrite();
        ActiveDevicesRequestMessage message = (ActiveDevicesRequestMessage) requestBuilder.instance;
        InnertubeContext$InnerTubeContext requestContext = (InnertubeContext$InnerTubeContext) contextBuilder.build();
        ActiveDevicesRequestMessage defaultRequest = ActiveDevicesRequestMessage.a;
        requestContext.getClass();
        message.c = requestContext;
        message.b |= 1;
        return requestBuilder;
    }
}

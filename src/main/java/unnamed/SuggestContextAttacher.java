/*
 * Attaches the request context to a suggest request: it builds the supplied context builder into a
 * context message, sets it on the suggest request builder and returns that same builder.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;

public final class SuggestContextAttacher implements ClientPolicy {
    @Override
    public final Object apply(Object request, Object builder) {
        SuggestRequestProtoBuilder suggestRequest = (SuggestRequestProtoBuilder) request;
        GeneratedMessageLite.Builder contextBuilder = (InnerTubeContextBuilder) builder;
        InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) contextBuilder.build();
        SuggestRequestProto defaultInstance = SuggestRequestProto.DEFAULT_INSTANCE;
        suggestRequest.setContext(context);
        return suggestRequest;
    }
}

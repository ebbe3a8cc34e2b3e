/*
 * Builds the supplied InnerTube context builder and writes the result into a submit-form request
 * builder, returning that same builder; SettingsFormRequester hands a new instance to its
 * ServiceCallFactory.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;

public final class SubmitFormContextMerger implements ClientPolicy {
    @Override
    public final Object apply(Object request, Object context) {
        SubmitFormRequestProtoBuilder requestBuilder = (SubmitFormRequestProtoBuilder) request;
        GeneratedMessageLite.Builder contextBuilder = (InnerTubeContextBuilder) context;
        InnertubeContext$InnerTubeContext innerTubeContext = (InnertubeContext$InnerTubeContext) contextBuilder.build();
        SubmitFormRequestProto defaultInstance = SubmitFormRequestProto.DEFAULT_INSTANCE;
        // setContext null-checks: a null built context throws NullPointerException before it is
        // stored.
        requestBuilder.setContext(innerTubeContext);
        return requestBuilder;
    }
}

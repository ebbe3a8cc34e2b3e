/*
 * Stamps the client context onto a begin-update request. apply builds the context from its second
 * argument, sets it on the first, and returns that same builder.
 */
package unnamed;

import com.google.protobuf.MessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;

/**
 * A ClientPolicy that sets the context on the request builder.
 */
public final class HomeLocationBeginRequestBuilder implements ClientPolicy {
    @Override
    public final Object apply(Object obj, Object obj2) {
        // Both casts throw ClassCastException unless the first argument is a
        // PlaybackPositionRequestBuilder and the second an InnerTubeContextBuilder.
        MessageLite.Builder messageLite = (MessageLite.Builder) obj;
        GeneratedMessageLite.Builder builder = (InnerTubeContextBuilder) obj2;
        PlaybackPositionRequestBuilder requestBuilder = (PlaybackPositionRequestBuilder) messageLite;
        InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) builder.build();
        PlaybackPositionRequest defaultInstance = PlaybackPositionRequest.DEFAULT_INSTANCE;
        requestBuilder.setContext(context);
        return requestBuilder;
    }
}

/*
 * Builds the InnerTube context from its builder and sets it on the video entity request builder.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;

public final class OfflineRequestContextApplier implements ClientPolicy {
    /**
     * The first argument must be a VideoEntityRequestBuilder and the second an
     * InnerTubeContextBuilder, or the casts fail; the same request builder is returned, now
     * changed.
     */
    @Override
    public final Object apply(Object obj, Object obj2) {
        VideoEntityRequestBuilder videoEntityRequestBuilder = (VideoEntityRequestBuilder) obj;
        GeneratedMessageLite.Builder innerTubeContextBuilder = (InnerTubeContextBuilder) obj2;
        InnertubeContext$InnerTubeContext innertubeContext$InnerTubeContext =
                (InnertubeContext$InnerTubeContext) innerTubeContextBuilder.build();
        VideoEntityRequestMessage defaultInstance = VideoEntityRequestMessage.DEFAULT_INSTANCE;
        videoEntityRequestBuilder.setContext(innertubeContext$InnerTubeContext);
        return videoEntityRequestBuilder;
    }
}

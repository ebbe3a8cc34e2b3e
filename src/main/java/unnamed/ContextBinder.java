/*
 * Binder that WatchRequestFactory installs on the request builder: it builds a context message
 * from the InnerTube context builder, stores it through setE and returns the same request builder.
 * Because build() runs on every call, each request gets the builder's state as it was when it was
 * bound.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;

public final class ContextBinder implements ClientPolicy {
    @Override
    public final Object apply(Object obj, Object obj2) {
        NestedRequestBuilder nestedRequestBuilder = (NestedRequestBuilder) obj;
        GeneratedMessageLite.Builder contextBuilder = (InnerTubeContextBuilder) obj2;
        nestedRequestBuilder.getClass();
        contextBuilder.getClass();
        InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) contextBuilder.build();
        nestedRequestBuilder.setE(context);
        return nestedRequestBuilder;
    }
}

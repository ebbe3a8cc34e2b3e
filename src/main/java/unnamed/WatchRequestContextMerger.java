/*
 * Builds the InnerTube context from its builder, stores it in the nested request builder and
 * returns that same request builder.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

public final class WatchRequestContextMerger implements ClientPolicy {
    @Override
    public final Object apply(Object object, Object object2) {
        // The argument order matters: the request builder comes first and the context builder
        // second, and either cast throws ClassCastException if the two are swapped.
        NestedRequestBuilder nestedRequest = (NestedRequestBuilder) object;
        InnerTubeContextBuilder context = (InnerTubeContextBuilder) object2;
        InnertubeContext$InnerTubeContext inner = (InnertubeContext$InnerTubeContext) context.build();
        NestedRequest defaultInstance = NestedRequest.defaultInstance;
        nestedRequest.setE(inner);

        return nestedRequest;
    }
}

/*
 * Copies the built context into the request builder's message as clientContext, sets presence bit
 * 1 and returns the same builder.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

public final class RequestProtoContextMerger implements ClientPolicy {

    @Override
    public final Object apply(Object builder, Object context) {
        RequestBuilder innertubeRequestBuilder = (RequestBuilder) builder;
        innertubeRequestBuilder.copyOnWrite();
        RequestProto request = (RequestProto) innertubeRequestBuilder.instance;
        InnertubeContext$InnerTubeContext build = (InnertubeContext$InnerTubeContext) ((InnerTubeContextBuilder) context).build();
        RequestProto defaultInstance = RequestProto.DEFAULT_INSTANCE;
        // getClass throws NullPointerException for a null context before any field or bit is
        // written.
        build.getClass();
        request.clientContext = build;
        request.bits |= 1;
        return innertubeRequestBuilder;
    }
}

/*
 * Copies a built InnerTube context into a request message and returns the same request builder, so
 * each outgoing call carries the client context. The getClass calls throw NullPointerException on
 * a null argument before anything is changed.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

public final class ContextMergePolicy implements ClientPolicy {
    @Override
    public final Object apply(Object obj, Object obj2) {
        RequestBuilder requestBuilder = (RequestBuilder) obj;
        GeneratedMessageLite.Builder innerTubeContextBuilder = (InnerTubeContextBuilder) obj2;
        // Reading the field makes sure the service class is initialized.
        int loaded = MdxRemoteControlService.classLoaded;
        requestBuilder.getClass();
        innerTubeContextBuilder.getClass();
        // copyOnWrite must run before instance is read, so the write goes into a message this
        // builder may change rather than one already built.
        requestBuilder.copyOnWrite();
        RequestMessage request = (RequestMessage) requestBuilder.instance;
        InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) innerTubeContextBuilder.build();
        RequestMessage defaultInstance = RequestMessage.DEFAULT_INSTANCE;
        context.getClass();
        request.context = context;
        // OR-ing bit 1 into bitField marks the context field as set; without it the context would
        // not count as present.
        request.bitField |= 1;
        return requestBuilder;
    }
}

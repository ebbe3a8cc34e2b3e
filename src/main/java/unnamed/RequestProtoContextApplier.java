/*
 * Puts the built InnerTube context into a RequestProto builder's message and sets bit 1 of its
 * flags, handing back the same builder as the policy's result.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;

public final class RequestProtoContextApplier implements ClientPolicy {
    @Override
    public final Object apply(Object messageProto, Object contextBuilderObject) {
        RequestProtoBuilder builder = (RequestProtoBuilder) messageProto;
        GeneratedMessageLite.Builder contextBuilder = (InnerTubeContextBuilder) contextBuilderObject;
        // copyOnWrite runs before instance is read, so the builder's own message is changed.
        builder.copyOnWrite();
        RequestProto instance = (RequestProto) builder.instance;
        InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) contextBuilder.build();
        RequestProto proto = RequestProto.defaultInstance;
        if (context != null) {
            instance.context = context;
            instance.flags |= 1;
            return builder;
        }
        // Reached only for a null context; throw null raises a NullPointerException, and no field
        // or bit has been set.
        throw null;
    }
}

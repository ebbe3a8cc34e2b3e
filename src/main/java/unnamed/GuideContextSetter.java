/*
 * Puts the built context on a guide request body by writing the builder's instance directly, and
 * returns that builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

public final class GuideContextSetter implements ClientPolicy {
    @Override
    public final Object apply(Object requestBuilder, Object contextBuilder) {
        GuideEntityBuilder builder = (GuideEntityBuilder) requestBuilder;
        GeneratedMessageLite.Builder innerTubeContextBuilder = (InnerTubeContextBuilder) contextBuilder;
        // In protobuf-lite, copyOnWrite must come before builder.instance is read. This makes the
        // write land on the builder's own mutable copy and not on a shared message.
        builder.copyOnWrite();
        GuideRequestBody item = (GuideRequestBody) builder.instance;
        InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) innerTubeContextBuilder.build();
        GuideRequestBody guideEntity = GuideRequestBody.DEFAULT_INSTANCE;
        context.getClass();
        item.context = context;
        // Bit 1 of bitField marks the context field as present, so it is serialized.
        item.bitField |= 1;
        return builder;
    }
}

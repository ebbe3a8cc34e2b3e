/*
 * Policy step that builds the InnerTube context from the argument builder, stores it on the
 * ConfigBuilder3 source with setContext, and returns that same builder.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;

public final class ContextApplier implements ClientPolicy {

    @Override
    public final Object apply(Object source, Object argument) {
        ConfigBuilder3 builder = (ConfigBuilder3)source;
        GeneratedMessageLite.Builder innerTubeContextBuilder = (InnerTubeContextBuilder)argument;
        int sentinel = MdxRequestDependencies.sentinel;
        // Both getClass calls act as null checks, so a null source or argument throws
        // NullPointerException before any context is built.
        builder.getClass();
        innerTubeContextBuilder.getClass();
        InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext)innerTubeContextBuilder.build();
        Profile2 defaultInstance = Profile2.DEFAULT_INSTANCE;
        builder.setContext(context);
        return builder;
    }
}

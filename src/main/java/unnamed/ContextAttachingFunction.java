package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

public final class ContextAttachingFunction implements ClientPolicy {
    @Override
    public final Object apply(Object first, Object second) {
        // The first argument must be a ResolveUrlRequestProtoBuilder and the second an
        // InnerTubeContextBuilder. The same builder is returned after being changed.
        ResolveUrlRequestProtoBuilder createBuilder = (ResolveUrlRequestProtoBuilder) first;
        InnertubeContext$InnerTubeContext build = (InnertubeContext$InnerTubeContext) ((InnerTubeContextBuilder) second).build();
        ResolveUrlRequestProto resolveUrlRequestProto2 = ResolveUrlRequestProto.defaultInstance;
        createBuilder.setContext(build);
        return createBuilder;
    }
}

package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * Stores the built client context in the holder and sets bit 1 of bitField0 so the context reads
 * as present.
 */
public final class RequestContextMutator implements ClientPolicy {
	@Override
	public final Object apply(Object obj, Object obj2) {
			ContextHolderBuilder contextHolderBuilder = (ContextHolderBuilder) obj;
			InnerTubeContextBuilder contextBuilder = (InnerTubeContextBuilder) obj2;
			InnertubeContext$InnerTubeContext build = (InnertubeContext$InnerTubeContext) contextBuilder.build();
			InnerTubeContextHolderMessage dh = InnerTubeContextHolderMessage.DEFAULT_INSTANCE;
			// Throws NullPointerException if build() returned null, before the holder is touched.
			contextHolderBuilder.setContext(build);
        return contextHolderBuilder;
	}
}

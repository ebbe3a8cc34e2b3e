package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * Stores the built client context in the holder and sets its presence bit 1 so the context reads
 * as present.
 */
public final class RequestContextMutator implements ClientPolicy {
	@Override
	public final Object apply(Object obj, Object obj2) {
			ContextHolderBuilder contextHolderBuilder = (ContextHolderBuilder) obj;
			InnerTubeContextBuilder contextBuilder = (InnerTubeContextBuilder) obj2;
			InnertubeContext$InnerTubeContext build = (InnertubeContext$InnerTubeContext) contextBuilder.build();
			// setContext throws NullPointerException if build() returned null, before any field is set.
			contextHolderBuilder.setContext(build);
        return contextHolderBuilder;
	}
}

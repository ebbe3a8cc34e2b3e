/*
 * ClientPolicy step that builds the InnerTube client context, stores it in the UnlistedBuilder's
 * message, marks it present and returns the same builder.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

public final class UnlistedContextMutator implements ClientPolicy {
	@Override
	public final Object apply(Object obja, Object objb) {
        UnlistedBuilder unlistedBuilder;
        InnerTubeContextBuilder contextBuilder;
        UnlistedHolder unlistedHolder;
        InnertubeContext$InnerTubeContext it;
        UnlistedHolder uh;

			unlistedBuilder = (UnlistedBuilder) obja;
			contextBuilder = (InnerTubeContextBuilder) objb;
			unlistedBuilder.copyOnWrite();
			unlistedHolder = (UnlistedHolder) unlistedBuilder.instance;
			it = (InnertubeContext$InnerTubeContext) contextBuilder.build();
			uh = UnlistedHolder.DEFAULT_INSTANCE;
			// getClass() throws NullPointerException on a null context before the field or its bit
			// is written.
			it.getClass();
			unlistedHolder.context = it;
        // Bit 1 of bitField0 flags context as set.
        unlistedHolder.bitField0 |= 1;
        return unlistedBuilder;
	}
}

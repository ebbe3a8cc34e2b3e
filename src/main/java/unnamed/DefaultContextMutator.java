/*
 * ClientPolicy step that builds the InnerTube client context, writes it into the
 * DefaultHolderBuilder's message and returns that same builder.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

public final class DefaultContextMutator implements ClientPolicy {
	@Override
	public final Object apply(Object obj1, Object obj2) {
        DefaultHolderBuilder defaultHolderBuilder;
        InnerTubeContextBuilder contextBuilder;
        DefaultContextRequest defaultHolder;
        InnertubeContext$InnerTubeContext it;
        DefaultContextRequest te;

			defaultHolderBuilder = (DefaultHolderBuilder) obj1;
			contextBuilder = (InnerTubeContextBuilder) obj2;
			defaultHolderBuilder.copyOnWrite();
			defaultHolder = (DefaultContextRequest) defaultHolderBuilder.instance;
			it = (InnertubeContext$InnerTubeContext) contextBuilder.build();
			te = DefaultContextRequest.DEFAULT_INSTANCE;
			// getClass() rejects a null built context with NullPointerException before the
			// holder's field changes.
			it.getClass();
			defaultHolder.context = it;
        // Bit 1 of bitField0 records that context is set.
        defaultHolder.bitField0 |= 1;
        return defaultHolderBuilder;
	}
}

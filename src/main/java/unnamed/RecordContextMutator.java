/*
 * ClientPolicy step that builds the InnerTube client context, stores it on a
 * RecordInteractionsRequestBuilder through setContext and returns the same builder for chaining.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

public final class RecordContextMutator implements ClientPolicy {
	@Override
	public final Object apply(Object obj, Object obj2) {
			RecordInteractionsRequestBuilder recordBuilder = (RecordInteractionsRequestBuilder) obj;
			InnerTubeContextBuilder contextBuilder = (InnerTubeContextBuilder) obj2;
			InnertubeContext$InnerTubeContext build = (InnertubeContext$InnerTubeContext) contextBuilder.build();
			recordBuilder.setContext(build);
        return recordBuilder;
	}
}

/*
 * Sets a client request list's context to a message built from an InnerTube context builder, then
 * returns that same request list builder.
 */
package unnamed;

import com.google.protobuf.MessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Copies the built InnerTube context into the client request list.
 */
public final class ClientRequestListContextMerger implements ClientPolicy{
	@Override
	public final Object apply(Object clientRequestListBuilder, Object contextBuilder) {
		MessageLite.Builder builder = (MessageLite.Builder) clientRequestListBuilder;
		GeneratedMessageLite.Builder innerTubeContextBuilder = (InnerTubeContextBuilder) contextBuilder;
		ClientRequestListBuilder requestListBuilder = (ClientRequestListBuilder) builder;
		// build() takes a snapshot, so later edits to the context builder do not reach the request
		// list.
		InnertubeContext$InnerTubeContext innerTubeContext = (InnertubeContext$InnerTubeContext) innerTubeContextBuilder.build();
		requestListBuilder.setContext(innerTubeContext);
		return requestListBuilder;
	}
}

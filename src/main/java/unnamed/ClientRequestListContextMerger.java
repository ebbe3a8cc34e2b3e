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
		// Must come before the instance is changed, so the builder edits its own copy.
		requestListBuilder.copyOnWrite();
		ClientRequestList requestList = (ClientRequestList) requestListBuilder.instance;
		InnertubeContext$InnerTubeContext innerTubeContext = (InnertubeContext$InnerTubeContext) innerTubeContextBuilder.build();
		ClientRequestList defaultInstance = ClientRequestList.defaultInstance;
		// Fails with NullPointerException on a null context before anything is assigned.
		innerTubeContext.getClass();
		requestList.context = innerTubeContext;
		// Sets the low bit and keeps the others.
		requestList.listType = 1 | requestList.listType;
		return requestListBuilder;
	}
}

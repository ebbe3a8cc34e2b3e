package unnamed;

import com.google.android.apps.youtube.proto.streaming.RequestIdentifierOuterClass$RequestIdentifier;

/**
 * Builder for RequestIdentifier messages, starting from that message's shared default instance.
 */
public final class RequestIdentifierBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder
{
	public RequestIdentifierBuilder()
	{
		super(RequestIdentifierOuterClass$RequestIdentifier.defaultInstance);
	}
}

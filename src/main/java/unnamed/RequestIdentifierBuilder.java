/*
 * Builder for RequestIdentifier messages, based on FieldlessMessage.FieldlessBuilder and started
 * from the message's default instance.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.RequestIdentifierOuterClass$RequestIdentifier;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RequestIdentifierBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder
{
	public RequestIdentifierBuilder()
	{
		super(RequestIdentifierOuterClass$RequestIdentifier.defaultInstance);
	}
}

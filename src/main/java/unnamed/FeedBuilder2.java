/*
 * Builder for PrimaryPayload, which PrimaryPayload returns when asked for a new builder, starting
 * from its default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FeedBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
	public FeedBuilder2()
	{
		super(PrimaryPayload.DEFAULT_INSTANCE);
	}
}

package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class FeedBuilder2 extends GeneratedMessageLite.Builder implements MessageOrBuilder
{
	public FeedBuilder2()
	{
		// Reading PrimaryPayload.DEFAULT_INSTANCE here runs PrimaryPayload's static initializer
		// first.
		super(PrimaryPayload.DEFAULT_INSTANCE);
	}
}

package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class Request3Builder extends GeneratedMessageLite.Builder implements MessageOrBuilder
{
	public Request3Builder() {
		// Request3.dynamicMethod creates this builder for ordinal 4; seeded with its default.
		super(Request3.DEFAULT_INSTANCE);
	}

}

package unnamed;

public final class Request3Builder extends GeneratedMessageLiteBuilder implements MessageOrBuilder
{
	public Request3Builder() {
		// Request3.dynamicMethod creates this builder for ordinal 4; seeded with its default.
		super(Request3.DEFAULT_INSTANCE);
	}

}

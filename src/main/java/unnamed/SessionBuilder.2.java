package unnamed;

public final class SessionBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder
{
	public SessionBuilder() {
		// Session.dynamicMethod returns a new one of these for ordinal 4.
		super(Session.DEFAULT_INSTANCE);
	}

}

package unnamed;

public final class ClientStateBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder
{
	public ClientStateBuilder()
	{
		// Reading ClientState.DEFAULT_INSTANCE here runs ClientState's static initializer first.
		super(ClientState.DEFAULT_INSTANCE);
	}
}

package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ClientStateBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder
{
	public ClientStateBuilder()
	{
		// Reading ClientState.DEFAULT_INSTANCE here runs ClientState's static initializer first.
		super(ClientState.DEFAULT_INSTANCE);
	}
}

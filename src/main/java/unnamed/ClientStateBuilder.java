/*
 * Builder for ClientState, which ClientState returns when asked for a new builder, starting from
 * its shared default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ClientStateBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
	public ClientStateBuilder()
	{
		super(ClientState.DEFAULT_INSTANCE);
	}
}

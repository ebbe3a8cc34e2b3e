package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ClientRequestHeaderBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
	public ClientRequestHeaderBuilder()
	{
        // ClientRequestHeader must be initialized first; accessing its defaultInstance guarantees
        // that here.
        super(ClientRequestHeader.defaultInstance);
    }
}

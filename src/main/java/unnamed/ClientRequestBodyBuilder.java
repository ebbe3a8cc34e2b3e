package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ClientRequestBodyBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
	public ClientRequestBodyBuilder()
	{
        // The builder is seeded with the shared default instance, never with null.
        super(ClientRequestBody.defaultInstance);
    }
}

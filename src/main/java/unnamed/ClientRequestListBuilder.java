package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ClientRequestListBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
	public ClientRequestListBuilder()
	{
        // Reading the static field runs ClientRequestList's initializer, so the argument is
        // non-null.
        super(ClientRequestList.defaultInstance);
    }
}

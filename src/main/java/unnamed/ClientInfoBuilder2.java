/*
 * Builds ClientInfo2 messages; each builder starts from the shared, registered ClientInfo2 default
 * instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ClientInfoBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
	public ClientInfoBuilder2()
	{
        super(ClientInfo2.defaultInstance);
    }
}

/*
 * Builds Token3 messages; each builder starts from the shared, registered Token3 default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class TokenBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
	public TokenBuilder()
	{
        super(Token3.defaultInstance);
    }
}

/*
 * Builds CommandWrapper messages; each builder starts from the shared, registered CommandWrapper
 * default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class CommandWrapperBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
	public CommandWrapperBuilder()
	{
        super(CommandWrapper.defaultInstance);
    }
}

/*
 * Builds ToggleState2 messages; each builder starts from the shared, registered ToggleState2
 * default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ToggleStateBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
	public ToggleStateBuilder()
	{
        super(ToggleState2.defaultInstance);
    }
}

/*
 * Builder for NestedMessage, which NestedMessage returns when asked for a new builder, starting
 * from its shared default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BadgeBuilder5 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
	public BadgeBuilder5()
	{
		super(NestedMessage.DEFAULT_INSTANCE);
	}
}

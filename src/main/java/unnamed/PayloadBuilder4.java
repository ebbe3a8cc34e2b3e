/*
 * Builder for Payload4, which Payload4 returns when asked for a new builder, starting from its
 * shared default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PayloadBuilder4 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
	public PayloadBuilder4()
	{
		super(Payload4.DEFAULT_INSTANCE);
	}
}

/*
 * Protobuf-lite builder for ConfigMessage2 messages, seeded with the ConfigMessage2 default
 * instance as its starting message.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigMessageBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
	public ConfigMessageBuilder2()
	{
		super(ConfigMessage2.DEFAULT_INSTANCE);
	}
}

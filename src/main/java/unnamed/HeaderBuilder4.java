/*
 * Protobuf-lite builder for CommandHeaderMessage messages, seeded with the CommandHeaderMessage
 * default instance as its starting message.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class HeaderBuilder4 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
	public HeaderBuilder4()
	{
		super(CommandHeaderMessage.DEFAULT_INSTANCE);
	}
}

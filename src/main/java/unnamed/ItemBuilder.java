/*
 * Mutable builder seeded from CommandItemMessage.DEFAULT_INSTANCE, so a fresh one holds every
 * field at its default.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
	public ItemBuilder() {
		super(CommandItemMessage.DEFAULT_INSTANCE);
	}

}

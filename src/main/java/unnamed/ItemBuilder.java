package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ItemBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder
{
	public ItemBuilder() {
		// Item.dynamicMethod returns a new one of these for ordinal 4.
		super(CommandItemMessage.DEFAULT_INSTANCE);
	}

}

package unnamed;

public final class ItemBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder
{
	public ItemBuilder() {
		// Item.dynamicMethod returns a new one of these for ordinal 4.
		super(Item.DEFAULT_INSTANCE);
	}

}

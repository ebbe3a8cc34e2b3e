package unnamed;

/**
 * Builder for ItemList, seeded with ItemList's shared default instance.
 */
public final class ItemListBuilder extends GeneratedMessageLiteBuilder<ItemList, ItemListBuilder> implements MessageOrBuilder {
  public ItemListBuilder() {
    super(ItemList.DEFAULT_INSTANCE);
  }
}

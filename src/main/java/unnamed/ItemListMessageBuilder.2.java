package unnamed;

/**
 * Builds ItemListMessage2 values, seeded with its registered default instance.
 */
public final class ItemListMessageBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
   public ItemListMessageBuilder() {
      super(ItemListMessage2.DEFAULT_INSTANCE);
   }
}

package unnamed;

/**
 * Builds ItemMessage; editing starts from its shared default instance.
 */
public final class ItemMessageLiteBuilder extends GeneratedMessageLiteBuilder implements bdiw {
   public ItemMessageLiteBuilder() {
      super(ItemMessage.DEFAULT_INSTANCE);
   }
}

package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builds ItemListMessage2 values, seeded with its registered default instance.
 */
public final class ItemListMessageLiteBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
   public ItemListMessageLiteBuilder() {
      super(ItemListMessage2.DEFAULT_INSTANCE);
   }
}

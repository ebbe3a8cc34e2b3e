/*
 * A builder for ItemListMessage2; each new builder starts from that message's default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemListMessageLiteBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public ItemListMessageLiteBuilder() {
      super(ItemListMessage2.DEFAULT_INSTANCE);
   }
}

/*
 * Builder that starts from ItemMessage's default instance; ItemMessage's dynamicMethod returns a
 * new one on request.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ItemMessageLiteBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public ItemMessageLiteBuilder() {
      super(ItemMessage.DEFAULT_INSTANCE);
   }
}

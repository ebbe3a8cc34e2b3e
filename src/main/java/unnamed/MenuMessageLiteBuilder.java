/*
 * Builder that starts from MenuMessage's default instance; MenuMessage's dynamicMethod returns a
 * new one on request.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class MenuMessageLiteBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public MenuMessageLiteBuilder() {
      super(MenuMessage.DEFAULT_INSTANCE);
   }
}

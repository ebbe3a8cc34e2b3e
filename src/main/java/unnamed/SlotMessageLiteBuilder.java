/*
 * Builder that starts from SlotMessage's default instance; SlotMessage's dynamicMethod returns a
 * new one on request.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class SlotMessageLiteBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public SlotMessageLiteBuilder() {
      super(SlotMessage.DEFAULT_INSTANCE);
   }
}

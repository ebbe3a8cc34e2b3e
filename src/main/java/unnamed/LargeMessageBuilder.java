/*
 * Builder for LargeMessage, started from its DEFAULT_INSTANCE and returned by LargeMessage's
 * dynamicMethod for builder requests.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class LargeMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public LargeMessageBuilder() {
      super(LargeMessage.DEFAULT_INSTANCE);
   }
}

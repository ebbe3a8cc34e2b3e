/*
 * Builder for PayloadMessage, started from its DEFAULT_INSTANCE and returned by PayloadMessage's
 * dynamicMethod for builder requests.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class PayloadMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public PayloadMessageBuilder() {
      super(PayloadMessage.DEFAULT_INSTANCE);
   }
}

/*
 * Builder for PairMessage, started from its DEFAULT_INSTANCE and returned by PairMessage's
 * dynamicMethod for builder requests.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class PairMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public PairMessageBuilder() {
      super(PairMessage.DEFAULT_INSTANCE);
   }
}

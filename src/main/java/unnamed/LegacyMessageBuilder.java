/*
 * Builder for the deprecated LegacyMessage, started from its DEFAULT_INSTANCE and returned by that
 * class's dynamicMethod.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class LegacyMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public LegacyMessageBuilder() {
      super(LegacyMessage.DEFAULT_INSTANCE);
   }
}

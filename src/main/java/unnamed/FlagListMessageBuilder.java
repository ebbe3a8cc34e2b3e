/*
 * Builder for FlagListMessage, starting from its DEFAULT_INSTANCE; every building method comes
 * from the lite base.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagListMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public FlagListMessageBuilder() {
      super(FlagListMessage.DEFAULT_INSTANCE);
   }
}

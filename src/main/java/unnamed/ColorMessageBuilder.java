/*
 * Builder for ColorMessage, starting from ColorMessage.DEFAULT_INSTANCE; every building method
 * comes from the lite base.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ColorMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public ColorMessageBuilder() {
      super(ColorMessage.DEFAULT_INSTANCE);
   }
}

package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builds ColorMessage values, starting from the shared ColorMessage default instance.
 */
public final class ColorMessageBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
   public ColorMessageBuilder() {
      super(ColorMessage.DEFAULT_INSTANCE);
   }
}

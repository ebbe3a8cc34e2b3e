package unnamed;

/**
 * Builds ColorMessage values, starting from the shared ColorMessage default instance.
 */
public final class ColorMessageBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
   public ColorMessageBuilder() {
      super(ColorMessage.DEFAULT_INSTANCE);
   }
}

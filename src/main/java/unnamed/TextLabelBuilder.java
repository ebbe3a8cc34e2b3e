package unnamed;

/**
 * Builds TextLabel values, starting from the shared TextLabel default instance.
 */
public final class TextLabelBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
   public TextLabelBuilder() {
      super(TextLabel.DEFAULT_INSTANCE);
   }
}

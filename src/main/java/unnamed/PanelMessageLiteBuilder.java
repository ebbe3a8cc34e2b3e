package unnamed;

/**
 * Builds PanelMessage, the type whose dynamicMethod returns this builder.
 */
public final class PanelMessageLiteBuilder extends GeneratedMessageLiteBuilder implements bdiw {
   public PanelMessageLiteBuilder() {
      super(PanelMessage.DEFAULT_INSTANCE);
   }
}

package unnamed;

/**
 * Builds FooterMessage, the type whose dynamicMethod returns this builder.
 */
public final class FooterMessageLiteBuilder extends GeneratedMessageLiteBuilder implements bdiw {
   public FooterMessageLiteBuilder() {
      super(FooterMessage.DEFAULT_INSTANCE);
   }
}

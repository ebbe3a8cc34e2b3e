package unnamed;

/**
 * Builds HeaderMessage2, which returns this builder from dynamicMethod.
 */
public final class HeaderMessageLiteBuilder extends GeneratedMessageLiteBuilder implements bdiw {
   public HeaderMessageLiteBuilder() {
      super(HeaderMessage2.DEFAULT_INSTANCE);
   }
}

package unnamed;

/**
 * Builds SessionMessage, whose dynamicMethod hands out this builder class.
 */
public final class ConfigMessageLiteBuilder extends GeneratedMessageLiteBuilder implements bdiw {
   public ConfigMessageLiteBuilder() {
      super(SessionMessage.DEFAULT_INSTANCE);
   }
}

package unnamed;

/**
 * Builds BadgeMessage, the type whose dynamicMethod returns this builder.
 */
public final class BadgeMessageLiteBuilder extends GeneratedMessageLiteBuilder implements bdiw {
   public BadgeMessageLiteBuilder() {
      super(BadgeMessage.DEFAULT_INSTANCE);
   }
}

package unnamed;

/**
 * Builds MenuMessage, the type whose dynamicMethod returns this builder.
 */
public final class MenuMessageLiteBuilder extends GeneratedMessageLiteBuilder implements bdiw {
   public MenuMessageLiteBuilder() {
      super(MenuMessage.DEFAULT_INSTANCE);
   }
}

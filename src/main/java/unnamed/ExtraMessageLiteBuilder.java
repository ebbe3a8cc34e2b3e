package unnamed;

/**
 * Editing starts from DarkThemeSettings' shared default instance.
 */
public final class ExtraMessageLiteBuilder extends GeneratedMessageLiteBuilder implements bdiw {
   public ExtraMessageLiteBuilder() {
      super(DarkThemeSettings.DEFAULT_INSTANCE);
   }
}

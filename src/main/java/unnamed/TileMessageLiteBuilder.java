package unnamed;

/**
 * Builds TileMessage, the type whose dynamicMethod returns this builder.
 */
public final class TileMessageLiteBuilder extends GeneratedMessageLiteBuilder implements bdiw {
   public TileMessageLiteBuilder() {
      super(TileMessage.DEFAULT_INSTANCE);
   }
}

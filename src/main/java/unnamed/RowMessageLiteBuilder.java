package unnamed;

/**
 * Builds RowMessage, the type whose dynamicMethod returns this builder.
 */
public final class RowMessageLiteBuilder extends GeneratedMessageLiteBuilder implements bdiw {
   public RowMessageLiteBuilder() {
      super(RowMessage.DEFAULT_INSTANCE);
   }
}

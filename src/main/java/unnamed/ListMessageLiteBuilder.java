package unnamed;

/**
 * Builds ListMessage, the type whose dynamicMethod returns this builder.
 */
public final class ListMessageLiteBuilder extends GeneratedMessageLiteBuilder implements bdiw {
   public ListMessageLiteBuilder() {
      super(ListMessage.DEFAULT_INSTANCE);
   }
}

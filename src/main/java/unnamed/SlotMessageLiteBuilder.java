package unnamed;

/**
 * Builds SlotMessage, the type whose dynamicMethod returns this builder.
 */
public final class SlotMessageLiteBuilder extends GeneratedMessageLiteBuilder implements bdiw {
   public SlotMessageLiteBuilder() {
      super(SlotMessage.DEFAULT_INSTANCE);
   }
}

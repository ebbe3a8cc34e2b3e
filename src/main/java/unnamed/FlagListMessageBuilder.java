package unnamed;

/**
 * Builds FlagListMessage values, starting from its shared default instance.
 */
public final class FlagListMessageBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
   public FlagListMessageBuilder() {
      super(FlagListMessage.DEFAULT_INSTANCE);
   }
}

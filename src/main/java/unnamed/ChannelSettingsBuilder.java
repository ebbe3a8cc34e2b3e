package unnamed;

/**
 * Builder that TokenRequest hands out for its builder request. It starts from TokenRequest's
 * default instance.
 */
public final class ChannelSettingsBuilder extends GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
   public ChannelSettingsBuilder() {
      super(TokenRequest.DEFAULT_INSTANCE);
   }
}

package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builds FlagListMessage values, starting from its shared default instance.
 */
public final class FlagListMessageBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
   public FlagListMessageBuilder() {
      super(FlagListMessage.DEFAULT_INSTANCE);
   }
}

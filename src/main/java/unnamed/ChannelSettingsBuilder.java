package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder that CommandTokenRequest hands out for its builder request. It starts from CommandTokenRequest's
 * default instance.
 */
public final class ChannelSettingsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public ChannelSettingsBuilder() {
      super(CommandTokenRequest.DEFAULT_INSTANCE);
   }
}

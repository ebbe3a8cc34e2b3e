package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder that TokenRequest hands out for its builder request. It starts from TokenRequest's
 * default instance.
 */
public final class ChannelSettingsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public ChannelSettingsBuilder() {
      super(TokenRequest.DEFAULT_INSTANCE);
   }
}

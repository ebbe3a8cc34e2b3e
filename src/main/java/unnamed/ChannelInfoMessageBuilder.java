package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for ChannelInfoMessage, seeded with its shared default instance.
 */
public final class ChannelInfoMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public ChannelInfoMessageBuilder() {
    super(ChannelInfoMessage.defaultInstance);
  }
}

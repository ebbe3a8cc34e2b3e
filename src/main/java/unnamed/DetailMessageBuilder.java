package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for DetailMessage that starts from that message's default instance.
 */
public final class DetailMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public DetailMessageBuilder() {
    super(DetailMessage.DEFAULT_INSTANCE);
  }

}

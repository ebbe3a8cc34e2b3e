package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ConvertedIntListMessage that starts from that message's default instance.
 */
public final class IntListBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public IntListBuilder() {
    super(ConvertedIntListMessage.DEFAULT_INSTANCE);
  }

}

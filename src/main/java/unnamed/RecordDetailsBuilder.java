package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for RecordDetails that starts from that message's default instance.
 */
public final class RecordDetailsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public RecordDetailsBuilder() {
    super(RecordDetails.DEFAULT_INSTANCE);
  }

}

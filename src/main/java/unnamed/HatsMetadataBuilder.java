package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for HatsMetadata that starts from that message's default instance.
 */
public final class HatsMetadataBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public HatsMetadataBuilder() {
    super(HatsMetadata.DEFAULT_INSTANCE);
  }

}

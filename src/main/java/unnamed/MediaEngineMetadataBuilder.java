package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for MediaEngineMetadata that starts from that message's default instance.
 */
public final class MediaEngineMetadataBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public MediaEngineMetadataBuilder() {
    super(MediaEngineMetadata.DEFAULT_INSTANCE);
  }

}

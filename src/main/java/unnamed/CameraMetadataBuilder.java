package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for CameraMetadata that starts from that message's default instance.
 */
public final class CameraMetadataBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public CameraMetadataBuilder() {
    super(CameraMetadata.DEFAULT_INSTANCE);
  }

}

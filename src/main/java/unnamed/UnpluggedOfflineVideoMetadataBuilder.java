package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class UnpluggedOfflineVideoMetadataBuilder extends GeneratedMessageLite.Builder
  implements MessageLiteOrBuilder
{
  /**
   * Starts from the default instance, with every field unset.
   */
  public UnpluggedOfflineVideoMetadataBuilder()
  {
    super(UnpluggedOfflineVideoMetadata.DEFAULT_INSTANCE);
  }
}

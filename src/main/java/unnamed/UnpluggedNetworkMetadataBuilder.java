package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class UnpluggedNetworkMetadataBuilder extends GeneratedMessageLite.Builder
  implements MessageLiteOrBuilder
{
  /**
   * Starts from the default instance, with every field unset.
   */
  public UnpluggedNetworkMetadataBuilder()
  {
    super(UnpluggedNetworkMetadata.DEFAULT_INSTANCE);
  }
}

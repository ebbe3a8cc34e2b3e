/*
 * Builder for UnpluggedNetworkMetadata messages; it starts from the message's shared default
 * instance, and the base Builder copies it before edits.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class UnpluggedNetworkMetadataBuilder extends GeneratedMessageLite.Builder
  implements MessageLiteOrBuilder
{
  public UnpluggedNetworkMetadataBuilder()
  {
    super(UnpluggedNetworkMetadata.DEFAULT_INSTANCE);
  }
}

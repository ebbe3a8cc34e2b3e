/*
 * Builder for UnpluggedLegacyEntity, seeded with the message's shared default instance, which the
 * base Builder copies before edits.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class UnpluggedLegacyEntityBuilder extends GeneratedMessageLite.Builder
  implements MessageLiteOrBuilder
{
  public UnpluggedLegacyEntityBuilder()
  {
    super(UnpluggedLegacyEntity.DEFAULT_INSTANCE);
  }
}

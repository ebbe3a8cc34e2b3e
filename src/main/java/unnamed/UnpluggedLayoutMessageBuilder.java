/*
 * Builder for UnpluggedLayoutMessage, seeded with the message's shared default instance, which the
 * base Builder copies before edits.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class UnpluggedLayoutMessageBuilder extends GeneratedMessageLite.Builder
  implements MessageLiteOrBuilder
{
  public UnpluggedLayoutMessageBuilder()
  {
    super(UnpluggedLayoutMessage.DEFAULT_INSTANCE);
  }
}

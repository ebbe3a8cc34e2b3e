/*
 * Builder for UnpluggedEmptyMessage, seeded with the message's shared default instance, which the
 * base Builder copies before any edit.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class UnpluggedEmptyMessageBuilder extends GeneratedMessageLite.Builder
  implements MessageLiteOrBuilder
{
  public UnpluggedEmptyMessageBuilder()
  {
    super(UnpluggedEmptyMessage.DEFAULT_INSTANCE);
  }
}

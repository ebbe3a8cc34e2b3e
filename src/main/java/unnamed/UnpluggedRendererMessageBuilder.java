/*
 * Builder for UnpluggedRendererMessage, seeded with the message's shared default instance, which
 * the base Builder copies before edits.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class UnpluggedRendererMessageBuilder extends GeneratedMessageLite.Builder
  implements MessageLiteOrBuilder
{
  public UnpluggedRendererMessageBuilder()
  {
    super(UnpluggedRendererMessage.DEFAULT_INSTANCE);
  }
}

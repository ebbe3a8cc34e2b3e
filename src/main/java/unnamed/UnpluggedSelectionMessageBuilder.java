/*
 * Builder for UnpluggedSelectionMessage, seeded with the message's shared default instance, which
 * the base Builder copies before edits.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class UnpluggedSelectionMessageBuilder extends GeneratedMessageLite.Builder
  implements MessageLiteOrBuilder
{
  public UnpluggedSelectionMessageBuilder()
  {
    super(UnpluggedSelectionMessage.DEFAULT_INSTANCE);
  }
}

/*
 * Builder for UnpluggedActionExtension messages; it starts from the message's shared default
 * instance, and the base builder copies that instance before its first edit.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class UnpluggedActionExtensionBuilder extends GeneratedMessageLite.Builder
  implements MessageLiteOrBuilder
{
  public UnpluggedActionExtensionBuilder()
  {
    super(UnpluggedActionExtension.DEFAULT_INSTANCE);
  }
}

/*
 * Builder for UnpluggedFilterModeMessage; it passes that message's default instance to the
 * FieldlessMessage.FieldlessBuilder base.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class UnpluggedFilterModeMessageBuilder extends FieldlessMessage.FieldlessBuilder
  implements MessageLiteOrBuilder
{
  public UnpluggedFilterModeMessageBuilder()
  {
    super(UnpluggedFilterModeMessage.DEFAULT_INSTANCE);
  }
}

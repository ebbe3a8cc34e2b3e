package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class UnpluggedFilterModeMessageBuilder extends GeneratedMessageLite.Builder
  implements MessageLiteOrBuilder
{
  /**
   * Starts from the default instance, with every field unset.
   */
  public UnpluggedFilterModeMessageBuilder()
  {
    super(UnpluggedFilterModeMessage.DEFAULT_INSTANCE);
  }
}

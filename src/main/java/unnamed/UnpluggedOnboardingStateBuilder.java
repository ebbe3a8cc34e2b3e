package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class UnpluggedOnboardingStateBuilder extends GeneratedMessageLite.Builder
  implements MessageLiteOrBuilder
{
  /**
   * Starts from the default instance, with every field unset.
   */
  public UnpluggedOnboardingStateBuilder()
  {
    super(UnpluggedOnboardingState.DEFAULT_INSTANCE);
  }
}

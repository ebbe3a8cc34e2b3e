/*
 * Builder for UnpluggedOnboardingState that reads the presence bits b and the key c, and sets c
 * while marking bit 0, the bit the codec checks.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class UnpluggedOnboardingStateBuilder extends GeneratedMessageLite.Builder
  implements MessageLiteOrBuilder
{
  public UnpluggedOnboardingStateBuilder()
  {
    super(UnpluggedOnboardingState.DEFAULT_INSTANCE);
  }

  public final int getB()
  {
    return ((UnpluggedOnboardingState)instance).b;
  }

  public final String getC()
  {
    return ((UnpluggedOnboardingState)instance).c;
  }

  public final UnpluggedOnboardingStateBuilder setC(String paramString)
  {
    // Detaches the instance from built messages before it is changed.
    copyOnWrite();
    UnpluggedOnboardingState localUnpluggedOnboardingState = (UnpluggedOnboardingState)instance;
    // A null key throws NullPointerException here, before b or c change.
    paramString.getClass();
    // Sets bit 0 to mark c present: for example, b 0 becomes 1 and b 1 stays 1.
    localUnpluggedOnboardingState.b = (0x1 | localUnpluggedOnboardingState.b);
    localUnpluggedOnboardingState.c = paramString;
    return this;
  }
}

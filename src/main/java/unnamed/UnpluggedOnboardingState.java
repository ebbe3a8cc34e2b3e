package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal;

public final class UnpluggedOnboardingState extends GeneratedMessageLite
  implements MessageLiteOrBuilder
{
  public static final UnpluggedOnboardingState DEFAULT_INSTANCE;
  // Field names are looked up by name through the message info.
  public int b; // presence bits; bit 0 marks the entity key as set
  public String c = ""; // entity key
  public String d = ""; // state params
  public Internal.ProtobufList e = emptyProtobufList(); // selected packages

  static
  {
    UnpluggedOnboardingState localUnpluggedOnboardingState = new UnpluggedOnboardingState();
    DEFAULT_INSTANCE = localUnpluggedOnboardingState;
    GeneratedMessageLite.registerDefaultInstance(UnpluggedOnboardingState.class, localUnpluggedOnboardingState);
  }

  private UnpluggedOnboardingState()
  {
  }

  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke paramMethodToInvoke, Object paramObject1, Object paramObject2)
  {
    switch (paramMethodToInvoke.ordinal())
    {
    case 0:
      return (byte) 1;
    default:
      return null;
    case 2:
      return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\u0001\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u001a", new Object[] { "b", "c", "d", "e" });
    case 3:
      return new UnpluggedOnboardingState();
    case 4:
      return new UnpluggedOnboardingStateBuilder();
    case 5:
      return DEFAULT_INSTANCE;
    case 6:
      Class localClass = UnpluggedOnboardingState.class;
      return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    }
  }
}

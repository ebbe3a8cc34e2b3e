package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UnpluggedEmptyMessage extends GeneratedMessageLite
  implements MessageLiteOrBuilder
{
  public static final UnpluggedEmptyMessage DEFAULT_INSTANCE;
  private byte memoizedIsInitialized = 2;

  static
  {
    UnpluggedEmptyMessage localUnpluggedEmptyMessage = new UnpluggedEmptyMessage();
    DEFAULT_INSTANCE = localUnpluggedEmptyMessage;
    GeneratedMessageLite.registerDefaultInstance(UnpluggedEmptyMessage.class, localUnpluggedEmptyMessage);
  }

  private UnpluggedEmptyMessage()
  {
    emptyProtobufList();
  }

  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke paramMethodToInvoke, Object paramObject1, Object paramObject2)
  {
    switch (paramMethodToInvoke.ordinal())
    {
    default:
      return null;
    case 0:
      return Byte.valueOf(this.memoizedIsInitialized);
    case 1:
      this.memoizedIsInitialized = (byte) (paramObject1 == null ? 0 : 1);
      return null;
    case 2:
      return newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", null);
    case 3:
      return new UnpluggedEmptyMessage();
    case 4:
      return new UnpluggedEmptyMessageBuilder();
    case 5:
      return DEFAULT_INSTANCE;
    case 6:
    }
    return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
  }
}

package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UnpluggedLayoutMessage extends GeneratedMessageLite
  implements MessageLiteOrBuilder
{
  public static final UnpluggedLayoutMessage DEFAULT_INSTANCE;
  // Field names are looked up by name through the message info.
  public RendererMessage c;
  public RendererMessage d;
  public LayoutStyle e;
  public int b;
  public Command f;
  private RendererMessage g;
  private byte memoizedIsInitialized = 2;

  static
  {
    UnpluggedLayoutMessage localUnpluggedLayoutMessage = new UnpluggedLayoutMessage();
    DEFAULT_INSTANCE = localUnpluggedLayoutMessage;
    GeneratedMessageLite.registerDefaultInstance(UnpluggedLayoutMessage.class, localUnpluggedLayoutMessage);
  }

  /** The default instance, under the name ContentObserver reads. */
  public static final UnpluggedLayoutMessage defaultInstance = DEFAULT_INSTANCE;

  private UnpluggedLayoutMessage()
  {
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
      return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0007\u0005\0\0\u0004\u0001\u1409\0\u0002\u1409\u0001\u0005\u1009\u0002\u0006\u1409\u0003\u0007\u1409\u0004", new Object[] { "b", "c", "d", "e", "f", "g" });
    case 3:
      return new UnpluggedLayoutMessage();
    case 4:
      return new UnpluggedLayoutMessageBuilder();
    case 5:
      return DEFAULT_INSTANCE;
    case 6:
    }
    return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
  }
}

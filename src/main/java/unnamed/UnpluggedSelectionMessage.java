package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UnpluggedSelectionMessage extends GeneratedMessageLite
  implements MessageLiteOrBuilder
{
  public static final UnpluggedSelectionMessage DEFAULT_INSTANCE;
  // Field names are looked up by name through the message info.
  public RendererMessage b;
  private int c;
  private TextContent d;
  private TextContent e;
  private TextContent f;
  private TextContent g;
  private Command h;
  private RendererMessage i;
  private byte memoizedIsInitialized = 2;

  static
  {
    UnpluggedSelectionMessage localUnpluggedSelectionMessage = new UnpluggedSelectionMessage();
    DEFAULT_INSTANCE = localUnpluggedSelectionMessage;
    GeneratedMessageLite.registerDefaultInstance(UnpluggedSelectionMessage.class, localUnpluggedSelectionMessage);
  }

  private UnpluggedSelectionMessage()
  {
    emptyProtobufList();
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
      return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\0\u0001\u0002\f\u0007\0\0\u0007\u0002\u1409\u0002\u0003\u1409\u0003\u0005\u1409\u0005\b\u1409\u0007\t\u1409\b\u000b\u1409\t\f\u1409\u0006", new Object[] { "c", "d", "e", "f", "h", "b", "i", "g" });
    case 3:
      return new UnpluggedSelectionMessage();
    case 4:
      return new UnpluggedSelectionMessageBuilder();
    case 5:
      return DEFAULT_INSTANCE;
    case 6:
    }
    return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
  }
}

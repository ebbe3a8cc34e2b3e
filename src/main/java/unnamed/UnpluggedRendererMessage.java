package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UnpluggedRendererMessage extends GeneratedMessageLite
  implements MessageLiteOrBuilder
{
  public static final UnpluggedRendererMessage DEFAULT_INSTANCE;
  // Field names are looked up by name through the message info.
  public RendererMessage b;
  public RendererMessage c;
  public RendererMessage d;
  public RendererMessage e;
  private int i;
  private TextContent j;
  private TextContent k;
  private TextContent l;
  private TextContent m;
  private RendererMessage n;
  private RendererMessage o;
  private RendererMessage p;
  private byte memoizedIsInitialized = 2;
  public RendererMessage f;
  public String g;
  public String h;

  static
  {
    UnpluggedRendererMessage localUnpluggedRendererMessage = new UnpluggedRendererMessage();
    DEFAULT_INSTANCE = localUnpluggedRendererMessage;
    GeneratedMessageLite.registerDefaultInstance(UnpluggedRendererMessage.class, localUnpluggedRendererMessage);
  }

  private UnpluggedRendererMessage()
  {
    emptyProtobufList();
    emptyProtobufList();
    this.g = "";
    this.h = "";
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
      return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u000e\0\u0001\u0001\u0010\u000e\0\0\f\u0001\u1409\u0002\u0002\u1409\u0003\u0004\u1409\u0006\u0006\u1409\u0007\u0007\u1409\0\b\u1409\b\t\u1409\u0005\n\u1409\t\u000b\u1409\u0001\f\u1008\u000b\r\u1008\f\u000e\u1409\r\u000f\u1409\u0004\u0010\u1409\n", new Object[] { "i", "j", "k", "d", "e", "b", "f", "m", "n", "c", "g", "h", "p", "l", "o" });
    case 3:
      return new UnpluggedRendererMessage();
    case 4:
      return new UnpluggedRendererMessageBuilder();
    case 5:
      return DEFAULT_INSTANCE;
    case 6:
    }
    return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
  }
}

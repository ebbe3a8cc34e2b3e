package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemMessage3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public int b;
  public RendererMessage c;
  public TextContent d;
  public RendererMessage e;
  private Command h;
  private Command i;
  private RendererMessage j;
  private byte memoizedIsInitialized = 2;
  public ProtobufList f;
  public ByteString g;

  public static final ItemMessage3 DEFAULT_INSTANCE;
  static {
    ItemMessage3 defaultInstance = new ItemMessage3();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(ItemMessage3.class, defaultInstance);
  }

  private ItemMessage3() {
    emptyProtobufList();
    this.f = emptyProtobufList();
    this.g = ByteString.EMPTY;
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
    switch (method.ordinal()) {
      case 0:
        return memoizedIsInitialized;
      case 1:
        memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
        return null;
      case 2:
        {
          Object[] objects = new Object[] {
              "b",
              "c",
              "d",
              "h",
              "i",
              "e",
              "f",
              RendererMessage.class,
              "g",
              "j",
          };
          return newMessageInfo(DEFAULT_INSTANCE, "\u0004\b\0\u0001\u0001\n\b\0\u0001\u0007\u0001\u1409\0\u0003\u1409\u0001\u0004\u1409\u0002\u0005\u1409\u0003\u0006\u1409\u0004\u0007\u041b\b\u100a\u0006\n\u1409\u0005", objects);
        }
      case 3:
        return new ItemMessage3();
      case 4:
        return new ItemMessageBuilder3();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
        return null;
    }
  }
}

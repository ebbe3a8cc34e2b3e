package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OptionsMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public int b;
  public RendererMessage d;
  public TextContent e;
  private TextContent g;
  private TextContent h;
  private TextContent i;
  private byte memoizedIsInitialized = 2;
  public ProtobufList c = emptyProtobufList();
  public ByteString f = ByteString.EMPTY;

  public static final OptionsMessage2 DEFAULT_INSTANCE;
  static {
    OptionsMessage2 defaultInstance = new OptionsMessage2();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(OptionsMessage2.class, defaultInstance);
  }

  private OptionsMessage2() {}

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
              "g",
              "i",
              "c",
              RendererMessage.class,
              "d",
              "e",
              "h",
              "f",
          };
          return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0007\0\u0001\u0001\b\u0007\0\u0001\u0006\u0001\u1409\0\u0002\u1409\u0002\u0003\u041b\u0004\u1409\u0003\u0005\u1409\u0004\u0006\u1409\u0001\b\u100a\u0007", objects);
        }
      case 3:
        return new OptionsMessage2();
      case 4:
        return new OptionsMessageBuilder2();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
        return null;
    }
  }
}

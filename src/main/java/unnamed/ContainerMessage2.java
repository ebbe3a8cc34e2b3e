package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ContainerMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public ContextMessage b;
  public TextContent c;
  public TextContent d;
  public TimeRange2 e;
  public TimeRange2 f;
  private int g;
  private TextContent h;
  private MeterReading i;
  private byte memoizedIsInitialized = 2;

  public static final ContainerMessage2 DEFAULT_INSTANCE;
  static {
    ContainerMessage2 defaultInstance = new ContainerMessage2();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(ContainerMessage2.class, defaultInstance);
  }

  private ContainerMessage2() {
    emptyProtobufList();
    ByteString emptyBytes = ByteString.EMPTY;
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
              "g",
              "h",
              "c",
              "e",
              "f",
              "b",
              "i",
              "d",
          };
          return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\0\u0001\u0001\u000b\u0007\0\0\u0007\u0001\u1409\u0003\u0002\u1409\u0004\u0003\u1409\u0006\u0005\u1409\u0007\u0007\u1409\0\b\u1409\b\u000b\u1409\u0005", objects);
        }
      case 3:
        return new ContainerMessage2();
      case 4:
        return new ContainerMessageBuilder2();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
        return null;
    }
  }
}

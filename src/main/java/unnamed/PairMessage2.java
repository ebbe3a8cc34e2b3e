package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class PairMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private int b;
  private TextContent c;
  private TextContent d;
  private TextContent e;
  private TextContent f;
  private TimeRange2 g;
  private TimeRange2 h;
  private Command i;
  private byte memoizedIsInitialized = 2;

  public static final PairMessage2 DEFAULT_INSTANCE;
  static {
    PairMessage2 defaultInstance = new PairMessage2();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(PairMessage2.class, defaultInstance);
  }

  private PairMessage2() {
    emptyProtobufList();
    ByteString emptyBytes = ByteString.EMPTY;
    emptyProtobufList();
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
              "e",
              "f",
              "g",
              "h",
              "d",
              "i",
          };
          return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\0\u0001\u0002\u000f\u0007\0\0\u0007\u0002\u1409\u0002\u0003\u1409\u0004\u0004\u1409\u0005\u0005\u1409\u0006\u0006\u1409\u0007\u000b\u1409\u0003\u000f\u1409\t", objects);
        }
      case 3:
        return new PairMessage2();
      case 4:
        return new EmptyMessageBuilder8();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
        return null;
    }
  }
}

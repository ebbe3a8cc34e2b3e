package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RecordMessage3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public ContextMessage b;
  public TextContent c;
  public TextContent d;
  public TextContent e;
  private int f;
  private TextContent g;
  private byte memoizedIsInitialized = 2;

  public static final RecordMessage3 DEFAULT_INSTANCE;
  static {
    RecordMessage3 defaultInstance = new RecordMessage3();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(RecordMessage3.class, defaultInstance);
  }

  private RecordMessage3() {}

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
              "f",
              "b",
              "c",
              "d",
              "e",
              "g",
          };
          return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\0\u0001\u0001\u0005\u0005\0\0\u0005\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004", objects);
        }
      case 3:
        return new RecordMessage3();
      case 4:
        return new PairMessageBuilder2();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
        return null;
    }
  }
}

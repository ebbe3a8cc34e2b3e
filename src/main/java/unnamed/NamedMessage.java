package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class NamedMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public PayloadMessage b;
  public TextContent c;
  public TextContent d;
  public TimeRange2 e;
  public int f;
  private int g;
  private byte memoizedIsInitialized = 2;

  public static final NamedMessage DEFAULT_INSTANCE;
  static {
    NamedMessage defaultInstance = new NamedMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(NamedMessage.class, defaultInstance);
  }

  private NamedMessage() {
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
              "g",
              "b",
              "c",
              "d",
              "e",
              "f",
              ThreeValueVerifierC.INSTANCE,
          };
          return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\u0004\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u180c\u0004", objects);
        }
      case 3:
        return new NamedMessage();
      case 4:
        return new NamedMessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
        return null;
    }
  }
}

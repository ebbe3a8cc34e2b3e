package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TaggedMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public MeterReading b;
  private int c;
  private TextContent d;
  private byte memoizedIsInitialized = 2;

  public static final TaggedMessage DEFAULT_INSTANCE;
  static {
    TaggedMessage defaultInstance = new TaggedMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(TaggedMessage.class, defaultInstance);
  }

  private TaggedMessage() {}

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
              "c",
              "d",
              "b",
          };
          return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0003\u0002\0\0\u0002\u0001\u1409\0\u0003\u1409\u0002", objects);
        }
      case 3:
        return new TaggedMessage();
      case 4:
        return new TaggedMessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
        return null;
    }
  }
}

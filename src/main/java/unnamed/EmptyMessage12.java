package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessage12 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private byte memoizedIsInitialized = 2;

  public static final EmptyMessage12 DEFAULT_INSTANCE;
  static {
    EmptyMessage12 defaultInstance = new EmptyMessage12();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(EmptyMessage12.class, defaultInstance);
  }

  private EmptyMessage12() {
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
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", null);
      case 3:
        return new EmptyMessage12();
      case 4:
        return new ConfigMessageBuilder6();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
        return null;
    }
  }
}

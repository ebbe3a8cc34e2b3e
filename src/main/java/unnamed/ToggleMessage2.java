package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ToggleMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {

  public static final ToggleMessage2 DEFAULT_INSTANCE;
  static {
    ToggleMessage2 defaultInstance = new ToggleMessage2(0);
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(ToggleMessage2.class, defaultInstance);
  }

  private ToggleMessage2() {}

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
      case 3:
        return new ToggleMessage2(0);
      case 4:
        return new ToggleMessageBuilder2();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
        return null;
    }
  }

  public ToggleMessage2(int i) {}
}

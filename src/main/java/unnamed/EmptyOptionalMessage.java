package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyOptionalMessage extends GeneratedMessageLite
    implements MessageLiteOrBuilder {

  public static final EmptyOptionalMessage DEFAULT_INSTANCE;

  static {
    EmptyOptionalMessage defaultInstance = new EmptyOptionalMessage(0);
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(EmptyOptionalMessage.class, defaultInstance);
  }

  private EmptyOptionalMessage() {}

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    return switch (method.ordinal()) {
      case 0 -> (byte) 1;
      case 2 -> newMessageInfo(DEFAULT_INSTANCE,
    "\u0004\u0000",
          null);
      case 3 -> new EmptyOptionalMessage(0);
      case 4 -> new EmptyOptionalMessageBuilder();
      case 5 -> DEFAULT_INSTANCE;
      case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default -> null;
    };
  }

  public EmptyOptionalMessage(int i) {}

}

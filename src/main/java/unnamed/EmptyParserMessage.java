package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class EmptyParserMessage extends GeneratedMessageLite
    implements MessageLiteOrBuilder {

  public static final EmptyParserMessage DEFAULT_INSTANCE;

  static {
    EmptyParserMessage defaultInstance = new EmptyParserMessage(0);
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(EmptyParserMessage.class, defaultInstance);
  }

  private EmptyParserMessage() {}


  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    return switch (method.ordinal()) {
      case 0 -> (byte) 1;
      case 2 -> newMessageInfo(DEFAULT_INSTANCE,
    "\u0004\u0000",
          null);
      case 3 -> new EmptyParserMessage(0);
      case 4 -> new EmptyParserMessageBuilder();
      case 5 -> DEFAULT_INSTANCE;
      case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default -> null;
    };
  }

  public EmptyParserMessage(int i) {}

}

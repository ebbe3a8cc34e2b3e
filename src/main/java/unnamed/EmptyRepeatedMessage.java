package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyRepeatedMessage extends GeneratedMessageLite
    implements MessageLiteOrBuilder {

  public static final EmptyRepeatedMessage DEFAULT_INSTANCE;

  static {
    EmptyRepeatedMessage defaultInstance = new EmptyRepeatedMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(EmptyRepeatedMessage.class, defaultInstance);
  }

  private EmptyRepeatedMessage() {
    emptyProtobufList();
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    return switch (method.ordinal()) {
      case 0 -> (byte) 1;
      case 2 -> newMessageInfo(DEFAULT_INSTANCE,
    "\u0004\u0000",
          null);
      case 3 -> new EmptyRepeatedMessage();
      case 4 -> new EmptyRepeatedMessageBuilder();
      case 5 -> DEFAULT_INSTANCE;
      case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default -> null;
    };
  }

}

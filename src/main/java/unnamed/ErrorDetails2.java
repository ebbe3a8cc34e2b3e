package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ErrorDetails2 extends GeneratedMessageLite
    implements MessageLiteOrBuilder {

  public static final ErrorDetails2 DEFAULT_INSTANCE;

  static {
    ErrorDetails2 defaultInstance = new ErrorDetails2();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(ErrorDetails2.class, defaultInstance);
  }

  // Field names are looked up by name through the message info below.
  public int b;

  public String c = "";

  public String d = "";

  private ErrorDetails2() {}


  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    return switch (method.ordinal()) {
      case 0 -> (byte) 1;
      case 2 -> newMessageInfo(DEFAULT_INSTANCE,
    "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001",
          new Object[] {
            "b",
            "c",
            "d"
          });
      case 3 -> new ErrorDetails2();
      case 4 -> new ErrorDetailsBuilder();
      case 5 -> DEFAULT_INSTANCE;
      case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default -> null;
    };
  }

}

package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class EmptyMessage7 extends GeneratedMessageLite
        implements MessageLiteOrBuilder {

  public static final EmptyMessage7 defaultInstance;

  static {
    defaultInstance = new EmptyMessage7(0);
    GeneratedMessageLite.registerDefaultInstance(
        EmptyMessage7.class, defaultInstance);
  }

  private EmptyMessage7() {
  }

  public EmptyMessage7(int i) {
  }

  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object handler,
      Object args) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 5: // default instance
        return defaultInstance;
      case 6: // parser
        return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
      case 2: // message info
        String info = 
    "\u0004\u0000";
        return newMessageInfo(
          defaultInstance,
            info,
            null);
      case 3: // new instance
        return new EmptyMessage7(0);
      case 4: // new builder
        return new EmptyMessageBuilder4();
    }
    return null;
  }

}

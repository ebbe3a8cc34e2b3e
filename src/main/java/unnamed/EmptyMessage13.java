package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessage13 extends GeneratedMessageLite<EmptyMessage13, EmptyMessageBuilder9> implements MessageLiteOrBuilder {
  public static final EmptyMessage13 DEFAULT_INSTANCE = new EmptyMessage13(0);

  private EmptyMessage13() {
  
  }

  public EmptyMessage13(int i) {
  
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(EmptyMessage13.class, EmptyMessage13.DEFAULT_INSTANCE);
  }

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 3:
        return new EmptyMessage13(0);
      case 4:
        return new EmptyMessageBuilder9();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
    }
    return null;
  }

}

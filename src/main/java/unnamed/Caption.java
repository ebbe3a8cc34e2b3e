package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Caption extends GeneratedMessageLite<Caption, CaptionBuilder> implements MessageLiteOrBuilder {
  public static final Caption DEFAULT_INSTANCE = new Caption();
  
  private int c;

  private Caption() {
  
  }

  public String b = "";

  static {
    GeneratedMessageLite.registerDefaultInstance(Caption.class, Caption.DEFAULT_INSTANCE);
  }

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 3:
        return new Caption();
      case 4:
        return new CaptionBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      case 2:
        Object[] objects = new Object[]{"c", "b"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", objects);
    }
    return null;
  }

}

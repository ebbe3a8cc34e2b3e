package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Badge3 extends GeneratedMessageLite<Badge3, BadgeBuilder4> implements MessageLiteOrBuilder {
  public static final Badge3 DEFAULT_INSTANCE = new Badge3();
  
  public int b;

  private Badge3() {
  
  }

  public String c = "";

  static {
    GeneratedMessageLite.registerDefaultInstance(Badge3.class, Badge3.DEFAULT_INSTANCE);
  }

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 3:
        return new Badge3();
      case 4:
        return new BadgeBuilder4();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      case 2:
        Object[] objects = new Object[]{"b", "c"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", objects);
    }
    return null;
  }

}

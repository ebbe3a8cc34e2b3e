package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Frame4 extends GeneratedMessageLite<Frame4, FrameBuilder4> implements MessageLiteOrBuilder {
  public static final Frame4 DEFAULT_INSTANCE = new Frame4();
  
  public int b;

  private Frame4() {
  
  }

  public ByteString c = ByteString.EMPTY;

  static {
    GeneratedMessageLite.registerDefaultInstance(Frame4.class, Frame4.DEFAULT_INSTANCE);
  }

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 3:
        return new Frame4();
      case 4:
        return new FrameBuilder4();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      case 2:
        Object[] objects = new Object[]{"b", "c"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u100a\u0000", objects);
    }
    return null;
  }

}

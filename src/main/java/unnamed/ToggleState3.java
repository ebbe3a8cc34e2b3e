package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ToggleState3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  // Field names are looked up through the message info strings below.
  public boolean b;
  private int c;
  public static final ToggleState3 defaultInstance;

  static {
    defaultInstance = new ToggleState3(0);
    registerDefaultInstance(ToggleState3.class, defaultInstance);
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke m, Object arg0, Object arg1) {
    switch (m.ordinal()) {
    case 0: return (byte) 1;
    case 1: return null;
    case 2: {
      Object[] objects = new Object[] { "c", "b" };
      java.lang.String info = "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000";
      return newMessageInfo(defaultInstance, info, objects);
    }
    case 3: return new ToggleState3(0);
    case 4: return new ToggleState3Builder();
    case 5: return defaultInstance;
    case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
    }
    return null;
  }

  private ToggleState3() {
  }

  public ToggleState3(int i) {
  }
}

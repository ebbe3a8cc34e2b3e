package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessage4 extends GeneratedMessageLite implements MessageLiteOrBuilder {

  public static final EmptyMessage4 defaultInstance;

  @Override
  protected final Object dynamicMethod(MethodToInvoke m, Object arg0, Object arg1) {
    switch (m.ordinal()) {
    case 0: return (byte) 1;
    case 1: return null;
    case 2: {
      java.lang.String info = "\u0001\u0000";
      return newMessageInfo(defaultInstance, info, null);
    }
    case 3: return new EmptyMessage4(0);
    case 4: return new EmptyMessage4Builder();
    case 5: return defaultInstance;
    case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
    }
    return null;
  }

  static {
    defaultInstance = new EmptyMessage4(0);
    registerDefaultInstance(EmptyMessage4.class, defaultInstance);
  }

  private EmptyMessage4() {
  }

  public EmptyMessage4(int i) {
  }
}

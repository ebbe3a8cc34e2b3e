package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Marker8 extends GeneratedMessageLite<Marker8, MarkerBuilder6> implements MessageLiteOrBuilder {
  public static final Marker8 DEFAULT_INSTANCE = new Marker8(0);

  private Marker8() {
  
  }

  public Marker8(int i) {
  
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(Marker8.class, Marker8.DEFAULT_INSTANCE);
  }

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 3:
        return new Marker8(0);
      case 4:
        return new MarkerBuilder6();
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

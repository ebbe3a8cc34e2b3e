package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class Metrics2 extends GeneratedMessageLite
        implements MessageLiteOrBuilder {

  public static final Metrics2 defaultInstance;

  static {
    defaultInstance = new Metrics2();
    GeneratedMessageLite.registerDefaultInstance(
        Metrics2.class, defaultInstance);
  }

  private byte init = 2;
  private Metrics2() {
  }
  // Field names below are looked up by name through the message info.
  private int b;
  private Catalog c;
  

  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object handler,
      Object args) {
    switch (method.ordinal()) {
      case 5: // default instance
        return defaultInstance;
      case 6: // parser
        return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
      case 0: // memoized initialization state
        return init;
      case 1: // set memoized initialization state
        init = (byte) (handler == null ? 0 : 1);
        return null;
      case 2: // message info
        Object[] objects = new Object[] {
        
  "b",  "c", 
        };
        String info = 
    "\u0001\u0001\u0000\u0001\ue592\u1be6\ue592\u1be6\u0001\u0000\u0000\u0001" +
    "\ue592\u1be6\u1409\u0000";
        return newMessageInfo(
          defaultInstance,
            info,
            objects);
      case 3: // new instance
        return new Metrics2();
      case 4: // new builder
        return new MetricsBuilder();
    }
    return null;
  }

}

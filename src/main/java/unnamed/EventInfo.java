package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class EventInfo extends GeneratedMessageLite
        implements MessageLiteOrBuilder {

  public static final EventInfo defaultInstance;

  static {
    defaultInstance = new EventInfo();
    GeneratedMessageLite.registerDefaultInstance(
        EventInfo.class, defaultInstance);
  }

  private byte init = 2;
  private EventInfo() {
  }
  // Field names below are looked up by name through the message info.
  public int b;
  public int d;
  public String e = "";
  public TextContent c;
  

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
        
  "b",  "c",  "d",  ValueRangeVerifier.INSTANCE, 
  "e", 
        };
        String info = 
    "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0001\u0001\u1409" +
    "\u0000\u0002\u180c\u0001\u0003\u1008\u0002";
        return newMessageInfo(
          defaultInstance,
            info,
            objects);
      case 3: // new instance
        return new EventInfo();
      case 4: // new builder
        return new EventInfoBuilder();
    }
    return null;
  }

}

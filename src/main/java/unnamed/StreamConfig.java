package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class StreamConfig extends GeneratedMessageLite
        implements MessageLiteOrBuilder {

  public static final StreamConfig defaultInstance;

  static {
    defaultInstance = new StreamConfig();
    GeneratedMessageLite.registerDefaultInstance(
        StreamConfig.class, defaultInstance);
  }

  private byte init = 2;
  private StreamConfig() {
  }
  // Field names below are looked up by name through the message info.
  public int b;
  public TextContent c;
  public TextContent d;
  public TimeRange2 e;
  public TimeRange2 f;
  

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
        
  "b",  "c",  "d",  "e",  "f", 
        };
        String info = 
    "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0004\u0001\u1409" +
    "\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003";
        return newMessageInfo(
          defaultInstance,
            info,
            objects);
      case 3: // new instance
        return new StreamConfig();
      case 4: // new builder
        return new StreamConfigBuilder();
    }
    return null;
  }

}

package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;

public final class SessionOptions extends GeneratedMessageLite
        implements MessageLiteOrBuilder {

  public static final SessionOptions defaultInstance;

  static {
    defaultInstance = new SessionOptions();
    GeneratedMessageLite.registerDefaultInstance(
        SessionOptions.class, defaultInstance);
  }

  private byte init = 2;
  private SessionOptions() {
    emptyProtobufList();
    ByteString defaultBytes = ByteString.EMPTY;
  }
  // Field names below are looked up by name through the message info.
  public int b;
  public TextContent c;
  public TimeRange2 d;
  public TimeRange2 e;
  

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
        
  "b",  "c",  "d",  "e", 
        };
        String info = 
    "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0003\u0001\u1409" +
    "\u0000\u0002\u1409\u0001\u0003\u1409\u0002";
        return newMessageInfo(
          defaultInstance,
            info,
            objects);
      case 3: // new instance
        return new SessionOptions();
      case 4: // new builder
        return new TelemetryConfigBuilder();
    }
    return null;
  }

}

package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;

public final class QueryOptions extends GeneratedMessageLite
        implements MessageLiteOrBuilder {

  public static final QueryOptions defaultInstance;

  static {
    defaultInstance = new QueryOptions();
    GeneratedMessageLite.registerDefaultInstance(
        QueryOptions.class, defaultInstance);
  }

  private byte init = 2;
  private QueryOptions() {
    ByteString defaultBytes = ByteString.EMPTY;
  }
  // Field names below are looked up by name through the message info.
  private int b;
  private Command c;
  private TextContent d;
  private TextContent e;
  private TextContent f;
  private ExtraContentData g;
  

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
        
  "b",  "c",  "d",  "f",  "g",  "e", 
        };
        String info = 
    "\u0001\u0005\u0000\u0001\u0001\b\u0005\u0000\u0000\u0005\u0001\u1409\u0000" +
    "\u0002\u1409\u0001\u0003\u1409\u0003\u0005\u1409\u0005\b\u1409\u0002";
        return newMessageInfo(
          defaultInstance,
            info,
            objects);
      case 3: // new instance
        return new QueryOptions();
      case 4: // new builder
        return new QueryOptionsBuilder();
    }
    return null;
  }

}

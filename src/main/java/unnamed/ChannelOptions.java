package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class ChannelOptions extends GeneratedMessageLite
        implements MessageLiteOrBuilder {

  public static final ChannelOptions defaultInstance;

  static {
    defaultInstance = new ChannelOptions();
    GeneratedMessageLite.registerDefaultInstance(
        ChannelOptions.class, defaultInstance);
  }

  private byte init = 2;
  private ChannelOptions() {
    ByteString defaultBytes = ByteString.EMPTY;
  }
  // Field names below are looked up by name through the message info.
  public ProtobufList e = emptyProtobufList();
  public int b;
  public ActionProto c;
  public TextContent d;
  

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
        
  "b",  "c",  "d",  "e", Command.class, 
        };
        String info = 
    "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0003\u0001\u1409" +
    "\u0000\u0002\u1409\u0001\u0003\u041b";
        return newMessageInfo(
          defaultInstance,
            info,
            objects);
      case 3: // new instance
        return new ChannelOptions();
      case 4: // new builder
        return new ChannelOptionsBuilder();
    }
    return null;
  }

}

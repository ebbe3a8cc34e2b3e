package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class ChannelInfoMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {

  public static final ChannelInfoMessage defaultInstance;

  static {
    defaultInstance = new ChannelInfoMessage();
    GeneratedMessageLite.registerDefaultInstance(
        ChannelInfoMessage.class, defaultInstance);
  }

  private byte init = 2;
  private ChannelInfoMessage() {
  }
  // Field names below are looked up by name through the message info.
  public int b;
  public TextContent c;
  public GeneratedMessageLite d;
  public GeneratedMessageLite e;
  private Command h;
  public ProtobufList f = emptyProtobufList();
  public ByteString g = ByteString.EMPTY;
  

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
        
  "b",  "c",  "d",  "e",  "h",  "f", Command.class, 
  "g",
        };
        String info = 
    "\u0001\u0006\u0000\u0001\u0001\u0007\u0006\u0000\u0001\u0005\u0001\u1409" +
    "\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u041b" +
    "\u0007\u100a\u0005";
        return newMessageInfo(
          defaultInstance,
            info,
            objects);
      case 3: // new instance
        return new ChannelInfoMessage();
      case 4: // new builder
        return new ChannelInfoMessageBuilder();
    }
    return null;
  }

}

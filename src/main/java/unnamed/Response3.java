package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;

public final class Response3 extends GeneratedMessageLite
        implements MessageLiteOrBuilder {

  public static final Response3 defaultInstance;

  static {
    defaultInstance = new Response3();
    GeneratedMessageLite.registerDefaultInstance(
        Response3.class, defaultInstance);
  }

  private byte init = 2;
  private Response3() {
    emptyProtobufList();
  }
  // Field names below are looked up by name through the message info.
  public int b;
  public Calibration c;
  public EmptyFlagsMessage g;
  public TextContent d;
  private MeterReading k;
  private MeterReading l;
  private MeterReading m;
  public TextContent e;
  public TextContent f;
  private TextContent n;
  private TextContent o;
  public Payload i;
  public ByteString j = ByteString.EMPTY;
  public Command h;
  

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
        
  "b",  "c",  "n",  "o",  "j",  "d",  "e",  "f", 
  "k",  "l",  "h",  "g",  "i",  "m",
        };
        String info = 
    "\u0001\r\u0000\u0001\u0001\u0010\r\u0000\u0000\f\u0001\u1409\u0000\u0002\u1409" +
    "\r\u0003\u1409\u000e\u0005\u100a\u000b\u0007\u1409\u0001\b\u1409\u0002\t\u1409" +
    "\u0003\n\u1409\u0004\u000b\u1409\u0005\f\u1409\t\r\u1409\u0006\u000f\u1409\n" +
    "\u0010\u1409\u0007";
        return newMessageInfo(
          defaultInstance,
            info,
            objects);
      case 3: // new instance
        return new Response3();
      case 4: // new builder
        return new ResponseBuilder2();
    }
    return null;
  }

}

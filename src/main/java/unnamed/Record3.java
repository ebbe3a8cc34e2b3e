package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class Record3 extends GeneratedMessageLite
        implements MessageLiteOrBuilder {

  public static final Record3 defaultInstance;

  static {
    defaultInstance = new Record3();
    GeneratedMessageLite.registerDefaultInstance(
        Record3.class, defaultInstance);
  }

  private byte init = 2;
  private Record3() {
  }
  // Field names below are looked up by name through the message info.
  public int b;
  public ProtobufList e = emptyProtobufList();
  public Calibration g;
  public Calibration j;
  public ScoreEntry d;
  private ScoreEntry n;
  private ScoreEntry o;
  private TextContent p;
  private TextContent q;
  public String c = "";
  public ProtobufList f = emptyProtobufList();
  public ProtobufList h = emptyProtobufList();
  public ByteString m = ByteString.EMPTY;
  public ProtobufList i = emptyProtobufList();
  public ProtobufList k = emptyProtobufList();
  public ProtobufList l = emptyProtobufList();
  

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
        
  "b",  "c",  "d",  "e",  TextContent.class, 
  "f",  ScoreEntry.class,  "g",  "h",  TextContent.class, 
  "i",  ScoreEntry.class,  "j",  "k",  TextContent.class, 
  "l",  ScoreEntry.class,  "m",  "p",  "q", 
  "n",  "o", 
        };
        String info = 
    "\u0004\u000f\u0000\u0001\u0001\u0012\u000f\u0000\u0006\r\u0001\u1008\u0000" +
    "\u0002\u1409\u0001\u0003\u041b\u0004\u041b\u0005\u1409\u0002\u0006\u041b\u0007" +
    "\u041b\b\u1409\u0003\t\u041b\n\u041b\u000b\u100a\n\u000f\u1409\u0006\u0010" +
    "\u1409\u0007\u0011\u1409\u0004\u0012\u1409\u0005";
        return newMessageInfo(
          defaultInstance,
            info,
            objects);
      case 3: // new instance
        return new Record3();
      case 4: // new builder
        return new RecordBuilder4();
    }
    return null;
  }

}

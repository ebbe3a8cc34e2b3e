package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class Blob extends GeneratedMessageLite
        implements MessageLiteOrBuilder {

  public static final Blob defaultInstance;

  static {
    defaultInstance = new Blob();
    GeneratedMessageLite.registerDefaultInstance(
        Blob.class, defaultInstance);
  }

  private byte init = 2;
  private Blob() {
  }
  // Field names below are looked up by name through the message info.
  public int b;
  public PrefetchHint c;
  public MediaInfoWrapper d;
  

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
        
  "b",  "c",  "d", 
        };
        String info = 
    "\u0001\u0002\u0000\u0001\u0002\u0003\u0002\u0000\u0000\u0000\u0002\u1009" +
    "\u0001\u0003\u1009\u0003";
        return newMessageInfo(
          defaultInstance,
            info,
            objects);
      case 3: // new instance
        return new Blob();
      case 4: // new builder
        return new BlobBuilder();
    }
    return null;
  }

}

package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SessionInfo2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  // Field names are looked up through the message info strings below.
  private int b;
  private TextContent c;
  public static final SessionInfo2 defaultInstance;
  private byte memoizedIsInitialized = (byte) 2;

  static {
    defaultInstance = new SessionInfo2();
    registerDefaultInstance(SessionInfo2.class, defaultInstance);
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke m, Object arg0, Object arg1) {
    switch (m.ordinal()) {
    case 0: return memoizedIsInitialized;
    case 1: memoizedIsInitialized = (arg0 == null) ? ((byte) 0) : ((byte) 1);
      return null;
    case 2: {
      java.lang.String info = "\u0001\u0001\u0000\u0001\u0003\u0003\u0001\u0000\u0000\u0001\u0003\u1409\u0000";
      Object[] objects = new Object[] { "b", "c" };
      return newMessageInfo(defaultInstance, info, objects);
    }
    case 3: return new SessionInfo2();
    case 4: return new SessionInfo2Builder();
    case 5: return defaultInstance;
    case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
    }
    return null;
  }

  private SessionInfo2() {
    ByteString index = ByteString.EMPTY;
  }


}

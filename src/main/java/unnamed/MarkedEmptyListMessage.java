package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MarkedEmptyListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final MarkedEmptyListMessage defaultInstance;
  
  static {
    defaultInstance = new MarkedEmptyListMessage();
    registerDefaultInstance(MarkedEmptyListMessage.class, defaultInstance);
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke m, Object arg0, Object arg1) {
    switch (m.ordinal()) {
    case 0: return (byte) 1;
    case 1: return null;
    case 2: {
      Object[] objects=null;
      java.lang.String info = "\u0001\u0000";
      return newMessageInfo(defaultInstance, info, objects);
    }
    case 3: return new MarkedEmptyListMessage();
    case 4: return new EmptyListMessageBuilder2();
    case 5: return defaultInstance;
    case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
    }
    return null;
  }

  private MarkedEmptyListMessage() {
    emptyProtobufList();
  }


}

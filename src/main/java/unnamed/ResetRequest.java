package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ResetRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ResetRequest defaultInstance;
  static {
    defaultInstance = new ResetRequest(0);
    registerDefaultInstance(ResetRequest.class, defaultInstance);
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke m, Object arg0, Object arg1) {
    switch (m.ordinal()) {
    case 0: return (byte) 1;
    case 1: return null;
    case 2: {
      Object[] objects=null;
      java.lang.String info = "\u0004\u0000";
      return newMessageInfo(defaultInstance, info, objects);
    }
    case 3: return new ResetRequest(0);
    case 4: return new ResetRequestBuilder();
    case 5: return defaultInstance;
    case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
    }
    return null;
  }

  private ResetRequest() {
  }

  public ResetRequest(int i) {
  }
}

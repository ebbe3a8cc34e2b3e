package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimingInfo2 extends GeneratedMessageLite
    implements MessageLiteOrBuilder {

  public static final TimingInfo2 DEFAULT_INSTANCE;

  static {
    TimingInfo2 defaultInstance = new TimingInfo2();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(TimingInfo2.class, defaultInstance);
  }

  // Field names are looked up by name through the message info below.
  public long c;

  public long d;

  private int e;

  public String b = "";

  private TimingInfo2() {}

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    return switch (method.ordinal()) {
      case 0 -> (byte) 1;
      case 2 -> newMessageInfo(DEFAULT_INSTANCE,
    "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1002\u0001\u0003"
        + "\u1002\u0002",
          new Object[] {
            "e",
            "b",
            "c",
            "d"
          });
      case 3 -> new TimingInfo2();
      case 4 -> new TimingInfoBuilder();
      case 5 -> DEFAULT_INSTANCE;
      case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default -> null;
    };
  }

}

package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SyncIdMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private SyncIdMessage() {
  }

  // Field names are looked up by name through the message info below.
  public int b;
  public String c = "";

  public static final SyncIdMessage DEFAULT_INSTANCE;
  static {
    SyncIdMessage defaultInstance = new SyncIdMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(SyncIdMessage.class, defaultInstance);
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE,
            "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000",
            new Object[] {
                "b",
                "c"
            });
      case 3:
        return new SyncIdMessage();
      case 4:
        return new SyncIdMessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
        return null;
    }
  }
}

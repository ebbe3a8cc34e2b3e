package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SyncConfigMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private SyncConfigMessage() {
  }

  public SyncConfigMessage(int unused) {
  }

  // Field names are looked up by name through the message info below.
  public int b;
  public SyncTagInfoMessage c;
  public long d;
  public long e;
  public int f;

  public static final SyncConfigMessage DEFAULT_INSTANCE = new SyncConfigMessage(0);
  static {
    GeneratedMessageLite.registerDefaultInstance(SyncConfigMessage.class, DEFAULT_INSTANCE);
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(
            DEFAULT_INSTANCE,
            "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1002\u0001\u0003\u1002\u0002\u0004\u1004\u0003",
            new Object[] {
                "b",
                "c",
                "d",
                "e",
                "f",
            });
      case 3:
        return new SyncConfigMessage(0);
      case 4:
        return new SyncConfigMessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
        return null;
    }
  }
}

package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SyncTagInfoMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private SyncTagInfoMessage() {
  }

  public SyncTagInfoMessage(int unused) {
  }

  // Field names are looked up by name through the message info below.
  public int b;
  public SyncIdMessage c;
  public int d;

  public static final SyncTagInfoMessage DEFAULT_INSTANCE = new SyncTagInfoMessage(0);
  static {
    GeneratedMessageLite.registerDefaultInstance(SyncTagInfoMessage.class, DEFAULT_INSTANCE);
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE,
            "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1004\u0001",
            new Object[] {
                "b",
                "c",
                "d"
            });
      case 3:
        return new SyncTagInfoMessage(0);
      case 4:
        return new SyncTagInfoMessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
        return null;
    }
  }
}

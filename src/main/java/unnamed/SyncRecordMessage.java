package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SyncRecordMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private SyncRecordMessage() {
  }

  // Field names are looked up by name through the message info below.
  public int b;
  public long e;
  public long c = -1L;
  public ProtobufList d = emptyProtobufList();
  public IntList f = emptyIntList();

  public static final SyncRecordMessage DEFAULT_INSTANCE;
  static {
    SyncRecordMessage defaultInstance = new SyncRecordMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(SyncRecordMessage.class, defaultInstance);
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE,
            "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0002\u0000\u0001\u1002\u0000\u0002\u001b\u0003\u1002\u0001\u0004\u0016",
            new Object[] {
                "b",
                "c",
                "d",
                SyncConfigMessage.class,
                "e",
                "f"
            });
      case 3:
        return new SyncRecordMessage();
      case 4:
        return new SyncRecordMessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
        return null;
    }
  }
}

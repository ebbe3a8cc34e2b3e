package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.WireFormat.FieldType;

public final class ExtensionPayload2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ExtensionPayload2 DEFAULT_INSTANCE;
  public static final GeneratedExtension payloadExtension;
  public int c;
  public int d;
  public int e;

  static {
    DEFAULT_INSTANCE = new ExtensionPayload2(0);
    GeneratedMessageLite.registerDefaultInstance(ExtensionPayload2.class, DEFAULT_INSTANCE);
    payloadExtension =
        GeneratedMessageLite.newSingularGeneratedExtension(
            ExtensionRoot.DEFAULT_INSTANCE,
            DEFAULT_INSTANCE,
            DEFAULT_INSTANCE,
            null,
            101,
            FieldType.MESSAGE,
            ExtensionPayload2.class);
  }

  private ExtensionPayload2() {
  }

  @Override
  protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 2:
        {
          Object[] objectsArray =
              new Object[] {
                "c",
                "d",
                "e",
              };
          return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1004\0\u0002\u1004\u0001", objectsArray);
        }
      case 3:
        return new ExtensionPayload2(0);
      case 4:
        return new ExtensionPayloadBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    }
    return null;
  }

  public ExtensionPayload2(int unused) {
  }
}

package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class ToggleMessageAlt extends GeneratedMessageLite implements MessageLiteOrBuilder {

  public  final static ToggleMessageAlt DEFAULT_INSTANCE = new ToggleMessageAlt(0);
  public final static GeneratedExtension toggleAltExtension;
  static {
    GeneratedMessageLite.registerDefaultInstance(ToggleMessageAlt.class, DEFAULT_INSTANCE);
    toggleAltExtension = GeneratedMessageLite.newSingularGeneratedExtension(
        Command.defaultInstance,
        DEFAULT_INSTANCE,
        DEFAULT_INSTANCE,
        null,
        188816411,
        FieldType.MESSAGE,
        ToggleMessageAlt.class);
  }

  private ToggleMessageAlt() {}

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
      case 3:
        return new ToggleMessageAlt(0);
      case 4:
        return new ToggleMessageAltBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
        return null;
    }
  }

  public ToggleMessageAlt(int i) {}
}

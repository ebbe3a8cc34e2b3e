package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class LabelMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private int d;
  public String c = "";

  public  final static LabelMessage DEFAULT_INSTANCE = new LabelMessage();
  public final static GeneratedExtension labelExtension;
  static {
    GeneratedMessageLite.registerDefaultInstance(LabelMessage.class, DEFAULT_INSTANCE);
    labelExtension = GeneratedMessageLite.newSingularGeneratedExtension(
        Command.defaultInstance,
        DEFAULT_INSTANCE,
        DEFAULT_INSTANCE,
        null,
        174242933,
        FieldType.MESSAGE,
        LabelMessage.class);
  }

  private LabelMessage() {}

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        {
          Object[] objects = new Object[] {
              "d",
              "c",
          };
          return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0002\u0002\u0001\0\0\0\u0002\u1008\u0001", objects);
        }
      case 3:
        return new LabelMessage();
      case 4:
        return new LabelMessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
        return null;
    }
  }
}

package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class TitleMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private int d;
  public String c = "";

  public  final static TitleMessage DEFAULT_INSTANCE = new TitleMessage();
  public final static GeneratedExtension titleExtension;
  static {
    GeneratedMessageLite.registerDefaultInstance(TitleMessage.class, DEFAULT_INSTANCE);
    titleExtension = GeneratedMessageLite.newSingularGeneratedExtension(
        Command.defaultInstance,
        DEFAULT_INSTANCE,
        DEFAULT_INSTANCE,
        null,
        174242907,
        FieldType.MESSAGE,
        TitleMessage.class);
  }

  private TitleMessage() {}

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
          return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1008\0", objects);
        }
      case 3:
        return new TitleMessage();
      case 4:
        return new TitleMessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
        return null;
    }
  }
}

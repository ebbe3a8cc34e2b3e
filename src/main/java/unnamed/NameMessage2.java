package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class NameMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private int d;
  public String c = "";

  public  final static NameMessage2 DEFAULT_INSTANCE = new NameMessage2();
  public final static GeneratedExtension nameExtension;
  static {
    GeneratedMessageLite.registerDefaultInstance(NameMessage2.class, DEFAULT_INSTANCE);
    nameExtension = GeneratedMessageLite.newSingularGeneratedExtension(
        Command.defaultInstance,
        DEFAULT_INSTANCE,
        DEFAULT_INSTANCE,
        null,
        269657370,
        FieldType.MESSAGE,
        NameMessage2.class);
  }

  private NameMessage2() {}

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
        return new NameMessage2();
      case 4:
        return new NameMessageBuilder2();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
        return null;
    }
  }
}

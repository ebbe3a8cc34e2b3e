package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ImpressionSettings extends GeneratedMessageLite implements
    MessageLiteOrBuilder {
  public static final ImpressionSettings defaultInstance;
  static {
    defaultInstance = new ImpressionSettings();
    GeneratedMessageLite.registerDefaultInstance(ImpressionSettings.class, defaultInstance);
  }
  // Field names are looked up by name through the message info.
  public String c = "";
  public boolean d;
  public int b;
  private ImpressionSettings() {}

  @Override
  protected final Object dynamicMethod(MethodToInvoke method,
      Object arg0,
      Object arg1) {
    switch (method.ordinal()) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        Object[] objects = new Object[] {
            "b",
            "c",
            "d"
        };
        String info =
            "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000"
            + "\u0001\u1008\u0000\u0002\u1007\u0001";
        return newMessageInfo(defaultInstance, info, objects);
      }
      case 3: {
        return new ImpressionSettings();
      }
      case 4: {
        return new ImpressionSettingsBuilder();
      }
      case 5: return defaultInstance;
      case 6: {
        return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
      }
      default: return null;
    }
  }
}

package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimingSettings extends GeneratedMessageLite implements
    MessageLiteOrBuilder {
  public static final TimingSettings defaultInstance;
  static {
    defaultInstance = new TimingSettings(0);
    GeneratedMessageLite.registerDefaultInstance(TimingSettings.class, defaultInstance);
  }
  // Field names are looked up by name through the message info.
  private int c;
  public int b;
  private TimingSettings() {}
  @Override
  protected final Object dynamicMethod(MethodToInvoke method,
      Object arg0,
      Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 2: {
        Object[] objects = new Object[] {
            "c",
            "b"
        };
        String info =
            "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000"
            + "\u0001\u1004\u0000";
        return newMessageInfo(defaultInstance, info, objects);
      }
      case 3: {
        return new TimingSettings(0);
      }
      case 4: {
        return new TimingSettingsBuilder();
      }
      case 5: return defaultInstance;
      case 6: {
        return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
      }
      default: return null;
    }
  }

  public TimingSettings(int i) {}
}

package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SamplingSettings extends GeneratedMessageLite implements
    MessageLiteOrBuilder {
  public static final SamplingSettings defaultInstance;
  static {
    defaultInstance = new SamplingSettings();
    GeneratedMessageLite.registerDefaultInstance(SamplingSettings.class, defaultInstance);
  }
  // Field names are looked up by name through the message info.
  private int e;
  public int c = 250;
  public int b;
  public TimingSettings d;
  private SamplingSettings() {}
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
            "e",
            "b",
            EnumRangeVerifier2.instance,
            "c",
            "d"
        };
        String info =
            "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000"
            + "\u0001\u180c\u0000\u0002\u1004\u0001\u0003\u1009\u0002";
        return newMessageInfo(defaultInstance, info, objects);
      }
      case 3: {
        return new SamplingSettings();
      }
      case 4: {
        return new SamplingSettingsBuilder();
      }
      case 5: return defaultInstance;
      case 6: {
        return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
      }
      default: return null;
    }
  }
}

package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class PageSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
  // Field names are looked up through the message info strings below.
  public int c;
  public int d;
  
  public static final PageSettings defaultInstance;
  public static final GeneratedMessageLite.GeneratedExtension pageSettingsExtension;
  private byte memoizedIsInitialized = (byte) 2;

  @Override
  protected final Object dynamicMethod(MethodToInvoke m, Object arg0, Object arg1) {
    switch (m.ordinal()) {
    case 0: return memoizedIsInitialized;
    case 1: memoizedIsInitialized = (arg0 == null) ? ((byte) 0) : ((byte) 1);
      return null;
    case 2: {
      Object[] objects = new Object[] { "c", "d",
        FieldConverter.converter
        ,
      };
      java.lang.String info = "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u180c\u0000";

      return newMessageInfo(defaultInstance, info, objects);
    }
    case 3: return new PageSettings();
    case 4: return new PageSettingsBuilder();
    case 5: return defaultInstance;
    case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
    }
    return null;
  }

  static {
    defaultInstance = new PageSettings();
    registerDefaultInstance(PageSettings.class, defaultInstance);
    pageSettingsExtension = newSingularGeneratedExtension(
        ProgramInfo.defaultInstance,
        defaultInstance,
        defaultInstance ,
        null ,
        523554294,
        WireFormat.FieldType.MESSAGE,
        PageSettings.class);
  }

  private PageSettings() {
  }
}

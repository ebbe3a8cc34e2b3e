package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimeSensitivityInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final TimeSensitivityInfo defaultInstance;
  // Field names are looked up through the message info strings below.
  public int c;
  public TimeWindow f;
  public ProtobufList d;
  public IntList e;
  public int g;
  
  public static final Internal.IntListAdapter.IntConverter timeSensitivityConverter;
  
  static {
    timeSensitivityConverter = new TimeSensitivityConverter();
    defaultInstance = new TimeSensitivityInfo();
    registerDefaultInstance(TimeSensitivityInfo.class, defaultInstance);
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke m, Object arg0, Object arg1) {
    switch (m.ordinal()) {
    case 0: return null;
    case 1: return null;
    case 2: {
      Object[] objects = new Object[] { "c", "e", TimeSensitivityVerifier.verifier, "f", "d", "g" };
      java.lang.String info = "\u0004\u0004\u0000\u0001\u0001\n\u0004\u0000\u0002\u0000\u0001\u081e\u0002\u1009\u0000\t\u001a\n\u1004\u0007";
      return newMessageInfo(defaultInstance, info, objects);
    }
    case 3: return new TimeSensitivityInfo();
    case 4: return new TimeSensitivityInfoBuilder();
    case 5: return defaultInstance;
    case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
    }
    return null;
  }

  private TimeSensitivityInfo() {
    d = emptyProtobufList();
    e = emptyIntList();
  }

}

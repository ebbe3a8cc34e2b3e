package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ScheduleConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
  // Field names are looked up through the message info strings below.
  private int b;
  private TextContent c;
  private TimeRange d;
  private TimeRange e;
  private TimeRange f;
  private TimeRange g;
  public static final ScheduleConfig defaultInstance;
  private byte memoizedIsInitialized = (byte) 2;

  static {
    defaultInstance = new ScheduleConfig();
    registerDefaultInstance(ScheduleConfig.class, defaultInstance);
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke m, Object arg0, Object arg1) {
    switch (m.ordinal()) {
    case 0: return memoizedIsInitialized;
    case 1: memoizedIsInitialized = (arg0 == null) ? ((byte) 0) : ((byte) 1);
      return null;
    case 2: {
      Object[] objects = new Object[] { "b", "c", "d", "f", "g", "e" };
      java.lang.String info = "\u0001\u0005\u0000\u0001\u0005\u000b\u0005\u0000\u0000\u0005\u0005\u1409\u0003\u0006\u1409\u0004\b\u1409\u0006\t\u1409\u0007\u000b\u1409\u0005";
      return newMessageInfo(defaultInstance, info, objects);
    }
    case 3: return new ScheduleConfig();
    case 4: return new ScheduleConfigBuilder();
    case 5: return defaultInstance;
    case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
    }
    return null;
  }

  private ScheduleConfig() {
    emptyProtobufList();
    emptyProtobufList();
    ByteString payload = ByteString.EMPTY;
  }


}

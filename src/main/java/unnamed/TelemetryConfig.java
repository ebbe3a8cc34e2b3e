package unnamed;

import com.google.protobuf.WireFormat;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class TelemetryConfig extends GeneratedMessageLite
        implements MessageLiteOrBuilder {

  public static final TelemetryConfig defaultInstance;
  public static final GeneratedExtension telemetryExtension;

  static {
    defaultInstance = new TelemetryConfig();
    GeneratedMessageLite.registerDefaultInstance(
        TelemetryConfig.class, defaultInstance);
    telemetryExtension =
GeneratedMessageLite.newSingularGeneratedExtension(
        Command.defaultInstance,
        defaultInstance,
      
      defaultInstance,
        null,
        157487823,
        WireFormat.FieldType.MESSAGE,
              TelemetryConfig.class);
  }

  private byte init = 2;
  private TelemetryConfig() {
  }
  // Field names below are looked up by name through the message info.
  private int d;
  public GeneratedMessageLite c;
  

  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object handler,
      Object args) {
    switch (method.ordinal()) {
      case 5: // default instance
        return defaultInstance;
      case 6: // parser
        return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
      case 0: // memoized initialization state
        return init;
      case 1: // set memoized initialization state
        init = (byte) (handler == null ? 0 : 1);
        return null;
      case 2: // message info
        Object[] objects = new Object[] {
        
  "d",  "c", 
        };
        String info = 
    "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000";
        return newMessageInfo(
          defaultInstance,
            info,
            objects);
      case 3: // new instance
        return new TelemetryConfig();
      case 4: // new builder
        return new TelemetryConfigBuilderImpl();
    }
    return null;
  }

}

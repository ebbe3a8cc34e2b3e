package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ServiceRequestMessage extends GeneratedMessageLite
    implements MessageLiteOrBuilder {

  public static final Internal.IntListAdapter.IntConverter SERVICE_TYPE_CONVERTER = new ServiceTypeConverter();

  public static final ServiceRequestMessage DEFAULT_INSTANCE;

  static {
    ServiceRequestMessage defaultInstance = new ServiceRequestMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(ServiceRequestMessage.class, defaultInstance);
  }

  // Field names are looked up by name through the message info below.
  public int c;

  public int f;

  public String d = "";

  public String e = "";

  public Internal.IntList g = emptyIntList();

  public String h = "";

  public String i = "";

  public String k = "";

  public LocaleInfo j;

  private ServiceRequestMessage() {}


  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    return switch (method.ordinal()) {
      case 0 -> (byte) 1;
      case 2 -> newMessageInfo(DEFAULT_INSTANCE,
    "\u0001\b\u0000\u0001\u0003\n\b\u0000\u0001\u0000\u0003\u1008\u0001\u0004\u1008\u0002\u0005\u180c"
        + "\u0003\u0006\u081e\u0007\u1008\u0004\b\u1008\u0005\t\u1009\u0006\n\u1008\u0007",
          new Object[] {
            "c",
            "d",
            "e",
            "f",
            GaiaServiceVerifier.INSTANCE,
            "g",
            RegisteredGaiaServiceVerifier.INSTANCE,
            "h",
            "i",
            "j",
            "k"
          });
      case 3 -> new ServiceRequestMessage();
      case 4 -> new ServiceRequestMessageBuilder();
      case 5 -> DEFAULT_INSTANCE;
      case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default -> null;
    };
  }

}

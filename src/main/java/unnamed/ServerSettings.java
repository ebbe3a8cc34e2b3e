package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;

public final class ServerSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
          public int b;
          public Command d;
          public boolean f;
          public ServiceConfig g;
          public PriorityMessage h;
          public EnumValueMessage i;
        private ConfigRecord k;

        private AccountSettings l;

        private byte memoizedIsInitialized = 2;
          public String c = "";
          public String e = "";
          public ByteString j = ByteString.EMPTY;
        private ServerSettings() {
        }
    public static final ServerSettings DEFAULT_INSTANCE = new ServerSettings();

    @Override
    protected final Object dynamicMethod(
             MethodToInvoke method,
             Object arg0,
             Object arg1) {
         switch (method.ordinal()) {
            case 0:
                 return memoizedIsInitialized;
            case 1:
                 memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                 Object[] objects = {"b", "d", "e", "f", "g", "l", "h", "c", "j", "i", "k"};
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\n\0\u0001\u0001\u001b\n\0\0\u0005\u0001\u1409\u0001\u0002\u1008\u0002\u0003\u1007\u0004\u0004\u1409\u000e\u0007\u1409\f\n\u1409\u0010\u000b\u1008\0\u000e\u100a\u0014\u0012\u1009\u0011\u001b\u1409\u0003",
                    objects);
            case 3:
                 return new ServerSettings();
            case 4:
                 return new ServerSettingsBuilder();
            case 5:
                 return DEFAULT_INSTANCE;
            case 6:
                 return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                 return null;
        }
    }

     static {
                 GeneratedMessageLite.registerDefaultInstance(ServerSettings.class, DEFAULT_INSTANCE);
     }

}

package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class WeightedHost extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int b;

    private CommandList c;

    private byte memoizedIsInitialized = 2;

        private WeightedHost() {
    }
    public static final WeightedHost DEFAULT_INSTANCE = new WeightedHost();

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
                 Object[] objects = {"b", "c"};
                 return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0001\0\u0001\ue7f5\u178e\ue7f5\u178e\u0001\0\0\u0001\ue7f5\u178e\u1409\0",
                    objects);
            case 3:
                 return new WeightedHost();
            case 4:
                 return new WeightedHostBuilder();
            case 5:
                 return DEFAULT_INSTANCE;
            case 6:
                 return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                 return null;
        }
    }

     static {
                 GeneratedMessageLite.registerDefaultInstance(WeightedHost.class, DEFAULT_INSTANCE);
     }

}

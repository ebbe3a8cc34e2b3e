package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigMessage3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int d;
    public ProtobufList b = emptyProtobufList();
    public Command c;
    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: { // memoized isInitialized
                return memoizedIsInitialized;
            }
            case 1: { // set memoized isInitialized
                memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
            }
            case 2: { // message info
                var objects = new Object[] {"d", "b", ConfigValue.class, "c"};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\u0001\u0001\u0001\u001b\u0002\u1409\0", objects);
            }
            case 3: { // new mutable instance
                return new ConfigMessage3();
            }
            case 4: { // new builder
                return new ExpandedCardBuilder();
            }
            case 5: { // default instance
                return DEFAULT_INSTANCE;
            }
            case 6: { // parser
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }

    private ConfigMessage3() {
    }

    public static final ConfigMessage3 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ConfigMessage3();
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage3.class, DEFAULT_INSTANCE);
    }
}

package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;

public final class ChannelConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final unnamed.ChannelConfig defaultInstance;

    // Field names are looked up reflectively through the message info below.
    private int b;
    private DefaultMessage c;
    private Command d;
    private DefaultMessage e;
    private Command f;
    private byte memoizedIsInitialized = 2;

    static {
        defaultInstance = new unnamed.ChannelConfig();
        GeneratedMessageLite.registerDefaultInstance(ChannelConfig.class, defaultInstance);
    }

    private ChannelConfig() {
        emptyProtobufList();
        ByteString empty = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2: {
                Object[] objects = {"b", "f", "d", "c", "e"};
                return newMessageInfo(defaultInstance,
                        "\u0001\u0004\0\u0001\u0004\u0016\u0004\0\0\u0004\u0004\u1409\b\b\u1409\u0005\u0013\u1409\u0002\u0016\u1409\u0006",
                        objects);
            }
            case 3:
                return new unnamed.ChannelConfig();
            case 4:
                return new ChannelConfigBuilder();
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}

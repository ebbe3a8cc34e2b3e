package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class ChannelInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ChannelInfo DEFAULT_INSTANCE;
    private int b;
    private Entry c;
    private Entry d;
    private byte memoizedIsInitialized = 2;

    static {
        ChannelInfo channelInfo = new ChannelInfo();
        DEFAULT_INSTANCE = channelInfo;
        GeneratedMessageLite.registerDefaultInstance(ChannelInfo.class, channelInfo);
    }

    private ChannelInfo() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
            {
                Object[] objects = {"b", "c", "d"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0002\b\u0002\0\0\u0002\u0002\u1409\u0001\b\u1409\u0002", objects);
            }
            case 3:
                return new ChannelInfo();
            case 4:
                return new ChannelInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}

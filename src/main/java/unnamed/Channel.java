package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Channel extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final Channel DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;

    private Channel() {
        this.memoizedIsInitialized = (byte) 2;
    }

    static {
        Channel channel = new Channel();
        DEFAULT_INSTANCE = channel;
        GeneratedMessageLite.registerDefaultInstance(Channel.class, channel);
    }

    public boolean b;
    public Command c;
    public TextContent d;
    public TextContent e;
    private int f;
    private TextContent g;

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        switch (ordinal) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                byte b = (byte) 1;
                if (obj == null) {
                    b = (byte) 0;
                }
                this.memoizedIsInitialized = b;
                return null;
            case 2:
                Object[] objArr = {"f", "b", "c", "g", "d", "e"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0004\u0001\u1007\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004", objArr);
            case 3:
                return new Channel();
            case 4:
                return new ChannelBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}

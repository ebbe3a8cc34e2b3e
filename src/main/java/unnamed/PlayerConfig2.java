package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlayerConfig2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlayerConfig2 DEFAULT_INSTANCE = new PlayerConfig2();
    public int b;
    public TextContent c;
    public TextContent d;
    public RendererMessage e;
    private TextContent h;
    private RendererMessage i;
    private byte memoizedIsInitialized = 2;
    public ProtobufList f = emptyProtobufList();
    public ByteString g = ByteString.EMPTY;

    private PlayerConfig2() {}

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] fieldNames = new Object[] {"b", "c", "d", "e", "f", RendererMessage.class, "g", "i", "h"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\u0000\u0001\u0001\t\u0007\u0000\u0001\u0006\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0003\u0004\u041b\u0006\u100a\u0007\b\u1409\u0005\t\u1409\u0002", fieldNames);
            case 3:
                return new PlayerConfig2();
            case 4:
                return new PlayerConfig2Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PlayerConfig2.class, DEFAULT_INSTANCE);
    }
}

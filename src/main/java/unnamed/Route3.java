package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class Route3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Route3 DEFAULT_INSTANCE;
    public int b;
    private byte memoizedIsInitialized = 2;
    public Coordinates c = null;
    public TextContent d = null;
    public TextContent e = null;
    public TimeRange2 f = null;

    static {
        Route3 route3 = new Route3();
        DEFAULT_INSTANCE = route3;
        GeneratedMessageLite.registerDefaultInstance(Route3.class, route3);
    }

    private Route3() {
        ByteString empty = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0001\u0006\u0004\0\0\u0004\u0001\u1409\u0001\u0002\u1409\u0002\u0003\u1409\u0003\u0006\u1409\0", new Object[]{"b", "d", "e", "f", "c"});
            case 3:
                return new Route3();
            case 4:
                return new RouteBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
